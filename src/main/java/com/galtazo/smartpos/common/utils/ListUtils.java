package com.galtazo.smartpos.common.utils;

import java.util.List;

/**
 * Takes a raw List, so lists of any element type can be passed.
 */
public class ListUtils {

    /**
     * True when the list exists and has at least one element.
     */
    public static boolean notEmpty(List list) {
        return list != null && list.size() > 0;
    }
}
