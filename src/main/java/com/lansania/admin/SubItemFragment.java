/*
 * Declares no members; its behaviour is only what BaseFragment provides.
 */
package com.lansania.admin;

import com.lansania.fenestamcrm.BaseFragment;

public class SubItemFragment extends BaseFragment {
}
