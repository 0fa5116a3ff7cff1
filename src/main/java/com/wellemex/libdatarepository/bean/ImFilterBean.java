/*
 * Wrapper for a list of IM filter words that has no getter; toString is the only way the list is
 * exposed.
 */
package com.wellemex.libdatarepository.bean;

import java.util.List;

/**
 * IM敏感词
 */
public class ImFilterBean {
    private List<String> words;

    @Override
    public String toString() {
        return "ImFilterBean{" + "words=" + words + '}';
    }
}
