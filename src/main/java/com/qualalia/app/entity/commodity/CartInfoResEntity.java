/*
 * Holds the cart summary response: errorCode, message and success around a body with the number of
 * distinct goods and the total quantity. Each accessor reads or writes one public field and
 * nothing more.
 */
package com.qualalia.app.entity.commodity;

/**
 * 请求购物车下所有信息返回实体类
 *
 */
public class CartInfoResEntity {

    /**
     * body : {"kindNum":"商品种类数","num":"总数"}
     * errorCode : 错误码
     * message : 消息
     * success : 业务是否执行成功
     */

    public BodyBean body;
    public int errorCode;
    public String message;
    public boolean success;

    public BodyBean getBody() {
        return body;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Both counts are primitive ints, so a count with no stored value reads 0. The outer body
     * field, however, stays null until set, so check it before reading either count.
     */
    public static class BodyBean {
        /**
         * kindNum : 商品种类数
         * num : 总数
         */

        public int kindNum;
        public int num;

        public int getKindNum() {
            return kindNum;
        }

        public int getNum() {
            return num;
        }

        public void setKindNum(int kindNum) {
            this.kindNum = kindNum;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
