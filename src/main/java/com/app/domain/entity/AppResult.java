package com.app.domain.entity;

import java.util.ArrayList;

/** The result of a job: a status (200 for a good answer from the server), a message and its items. */
public class AppResult<T> {
    private int status;
    private String msg;
    private ArrayList<T> datas;

    public AppResult(int status) {
        this(status, null);
    }

    public AppResult(int status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ArrayList<T> getDatas() {
        return datas;
    }

    public void setDatas(ArrayList<T> datas) {
        this.datas = datas;
    }

    public boolean isResultOnlineOk() {
        return status == 200;
    }

    public int getResultSize() {
        return datas == null ? 0 : datas.size();
    }

    /** The first item, or null when there is none. */
    @SuppressWarnings("unchecked")
    public <M> M firstModel() {
        return datas == null || datas.isEmpty() ? null : (M) datas.get(0);
    }
}
