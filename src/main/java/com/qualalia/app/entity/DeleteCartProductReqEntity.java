package com.qualalia.app.entity;

import java.util.List;

/**
 * Request body of the delete cart product call.
 */
public class DeleteCartProductReqEntity {

    public List<Integer> formatIds;

    public List<Integer> getFormatIds() {
        return formatIds;
    }

    public void setFormatIds(List<Integer> formatIds) {
        this.formatIds = formatIds;
    }
}
