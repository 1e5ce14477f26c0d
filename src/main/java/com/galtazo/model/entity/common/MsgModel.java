/*
 * Three-string message holder that only stores values; how action is acted on, and whether content
 * is text or a link, is left to the code that reads it.
 */
package com.galtazo.model.entity.common;

/**
 * 系统消息：title 标题，content 内容或链接，action 点击动作
 */
public class MsgModel {

    private String title;

    private String content;

    private String action;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
