package com.lansania.user;

import com.lansania.fenestamcrm.BaseFragment;

public class UserTaskFragment extends BaseFragment {
}
