/*
 * Holds a paged list of fund-application records. The envelope carries an error code, message,
 * success flag and body. The body carries totalCount, pageSize, pageNum and the records. Each
 * record holds a title, status, amount and applyTime, one bill object and a list of check entries.
 * Of these types, only the bill and the check entry implement Parcelable; each writes its fields
 * in writeToParcel and reads them back in the same order in its Parcel constructor.
 */
package com.qualalia.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FundsApplyRecordResEntity {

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
     * The paging values are stored as given; nothing here checks pageNum against totalCount and
     * pageSize.
     */
    public static class BodyBean {

        public int totalCount;
        public int pageSize;
        public int pageNum;
        public List<RecordsBean> records;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getPageSize()
        {
            return pageSize;
        }

        public void setPageSize(int pageSize)
        {
            this.pageSize = pageSize;
        }

        public int getPageNum()
        {
            return pageNum;
        }

        public void setPageNum(int pageNum)
        {
            this.pageNum = pageNum;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * applyTime appears both here and inside fundsApplyBill, and no code keeps the two equal.
         */
        public static class RecordsBean {

            public FundsApplyBillBean fundsApplyBill;
            public String title;
            public int status;
            /**
             * amount is a BigDecimal and stays null until set, while status defaults to 0.
             */
            public BigDecimal amount;
            public int applyTime;
            /**
             * checkRecords is typed as ArrayList rather than List, so its setter accepts only an
             * ArrayList or a subclass of it.
             */
            public ArrayList<CheckRecordsBean> checkRecords;

            public FundsApplyBillBean getFundsApplyBill() {
                return fundsApplyBill;
            }

            public void setFundsApplyBill(FundsApplyBillBean fundsApplyBill) {
                this.fundsApplyBill = fundsApplyBill;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public BigDecimal getAmount() {
                return amount;
            }

            public void setAmount(BigDecimal amount) {
                this.amount = amount;
            }

            public int getApplyTime() {
                return applyTime;
            }

            public void setApplyTime(int applyTime) {
                this.applyTime = applyTime;
            }

            public ArrayList<CheckRecordsBean> getCheckRecords() {
                return checkRecords;
            }

            public void setCheckRecords(ArrayList<CheckRecordsBean> checkRecords) {
                this.checkRecords = checkRecords;
            }

            /**
             * The only constructor takes a Parcel, so a FundsApplyBillBean is created through
             * CREATOR or by passing a Parcel; there is no no-argument constructor.
             */
            public static class FundsApplyBillBean implements Parcelable {

                public int applyTime;
                public BigDecimal money;
                public String reason;

                public FundsApplyBillBean(Parcel in) {
                    // Reads reason, applyTime and money in the order writeToParcel writes them.
                    this.reason = in.readString();
                    this.applyTime = in.readInt();
                    // money travels as text. new BigDecimal(String) restores both value and scale,
                    // so "12.50" comes back as 12.50 with scale 2, not 12.5. A null string leaves
                    // money null instead of being parsed.
                    String money = in.readString();
                    this.money = money == null ? null : new BigDecimal(money);
                }

                public int getApplyTime() {
                    return applyTime;
                }

                public void setApplyTime(int applyTime) {
                    this.applyTime = applyTime;
                }

                public BigDecimal getMoney() {
                    return money;
                }

                public void setMoney(BigDecimal money) {
                    this.money = money;
                }

                public String getReason() {
                    return reason;
                }

                public void setReason(String reason) {
                    this.reason = reason;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.reason);
                    dest.writeInt(this.applyTime);
                    // The null check keeps toString from being called on an unset money. Writing
                    // null makes readString return null on the reading side.
                    dest.writeString(this.money == null ? null : this.money.toString());
                }

                public static final Creator<FundsApplyBillBean> CREATOR = new Creator<FundsApplyBillBean>() {
                    @Override
                    public FundsApplyBillBean createFromParcel(Parcel in) {
                        return new FundsApplyBillBean(in);
                    }

                    @Override
                    public FundsApplyBillBean[] newArray(int size) {
                        return new FundsApplyBillBean[size];
                    }
                };
            }

            /**
             * As with the bill, the only constructor takes a Parcel.
             */
            public static class CheckRecordsBean implements Parcelable {

                public int checkStatus;
                public int opTime;

                public CheckRecordsBean(Parcel in) {
                    // Reads checkStatus then opTime, matching the order in writeToParcel.
                    this.checkStatus = in.readInt();
                    this.opTime = in.readInt();
                }

                public int getCheckStatus() {
                    return checkStatus;
                }

                public void setCheckStatus(int checkStatus) {
                    this.checkStatus = checkStatus;
                }

                public int getOpTime() {
                    return opTime;
                }

                public void setOpTime(int opTime) {
                    this.opTime = opTime;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.checkStatus);
                    dest.writeInt(this.opTime);
                }

                public static final Creator<CheckRecordsBean> CREATOR = new Creator<CheckRecordsBean>() {
                    @Override
                    public CheckRecordsBean createFromParcel(Parcel in) {
                        return new CheckRecordsBean(in);
                    }

                    @Override
                    public CheckRecordsBean[] newArray(int size) {
                        return new CheckRecordsBean[size];
                    }
                };
            }
        }
    }
}
