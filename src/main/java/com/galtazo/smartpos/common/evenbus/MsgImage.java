/*
 * Image message: an action code with an optional file path and dialog fragment.
 * MSG_MEMBER_CREATE_TAKE_PHOTO adds 2 to MSG_WECHAT_CHOOSE, so the chained codes come out as 0, 1,
 * 3 and 4. The fixed codes 100 and 200 follow.
 */
package com.galtazo.smartpos.common.evenbus;

import com.melvetix.base.BaseMsg;
import com.galtazo.smartpos.common.custom.SampleDialogFragment;

/**
 * @packname com.galtazo.smartpos.common.evenbus
 * @Description 上传图片
 */
public class MsgImage extends BaseMsg {
    public static int MSG_ALI_CHOOSE = 0;
    public static int MSG_WECHAT_CHOOSE = MSG_ALI_CHOOSE + 1;
    public static int MSG_MEMBER_CREATE_TAKE_PHOTO = MSG_WECHAT_CHOOSE + 2;
    public static int MSG_MEMBER_RECOGNITION = MSG_MEMBER_CREATE_TAKE_PHOTO + 1;
    public static int MSG_TAKE_PHOTO = 100;
    public static int MSG_CANCLE_LOADING = 200;
    private String path;
    private SampleDialogFragment fragment;
    public MsgImage(int action) {
        super(action);
    }

    /**
     * Calls super first, as Java requires, then stores the path through setPath, so both
     * constructors leave the same state apart from path.
     */
    public MsgImage(int action, String path) {
        super(action);
        setPath(path);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public SampleDialogFragment getFragment() {
        return fragment;
    }

    public void setFragment(SampleDialogFragment fragment) {
        this.fragment = fragment;
    }
}
