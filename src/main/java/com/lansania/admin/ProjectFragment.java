/*
 * Declares no members of its own and inherits everything from BaseFragment.
 */
package com.lansania.admin;

import com.lansania.fenestamcrm.BaseFragment;

public class ProjectFragment extends BaseFragment {
}
