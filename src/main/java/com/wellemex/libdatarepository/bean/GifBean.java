/*
 * Wraps a list of GifitemBean entries under content, which has no default and stays null unless
 * set.
 */
package com.wellemex.libdatarepository.bean;

import java.util.ArrayList;

public class GifBean {
    private ArrayList<GifitemBean> content;

    public ArrayList<GifitemBean> getContent() {
        return content;
    }

    public void setContent(ArrayList<GifitemBean> content) {
        this.content = content;
    }
}
