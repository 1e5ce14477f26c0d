/*
 * Event payload posted through EventBus by the support activity and fragment: an int action code
 * plus an optional object, which stays null when the one-argument constructor is used.
 */
package com.melvetix.base;

public class BaseMsg {

    //Message
    private int action;
    private Object obj;

    public BaseMsg(int action) {
        this.action = action;
    }

    public BaseMsg(int action, Object object) {
        this.action = action;
        this.obj = object;
    }

    //Property
    public int getAction() {
        return this.action;
    }

    public void setAction(int value) {
        this.action = value;
    }

    public Object getObj() {
        return this.obj;
    }

    /**
     * Returns this rather than the value so calls can be chained, but the declared type is Object,
     * so chaining needs a cast.
     */
    public Object setObj(Object value) {
        this.obj = value;
        return this;
    }

}
