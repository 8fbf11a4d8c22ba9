/*
 * Batches analytics report records. A request holds a List of ReportData, each a flat record of
 * device, app, page, navigation and timing values. Every field is public with plain accessors, and
 * nothing derives a duration from its start and end or fills in defaults, so the caller must set
 * each value it wants sent. Unset longs and ints stay 0 and unset strings stay null.
 */
package com.qualalia.app.entity;

import java.util.List;

public class BuyingPointReq {

    /**
     * Null until assigned. One request may carry many records, and nothing here limits the count
     * or removes duplicates.
     */
    public List<ReportData> data;

    public List<ReportData> getData() {
        return data;
    }

    public void setData(List<ReportData> data) {
        this.data = data;
    }



    public static class ReportData {

        /**
         * appLaunchTime is stored alongside appLaunchStartTime and appLaunchEndTime but never
         * computed from them. If it is meant to be their difference, the caller must compute and
         * set it: start 1000 and end 1600 would need 600. Otherwise it stays 0.
         */
        public long appLaunchEndTime;
        public long appLaunchStartTime;
        public long appLaunchTime;
        /**
         * View counts are ints, so they are limited to Integer.MAX_VALUE, 2147483647.
         */
        public int appLaunchViewCount;
        /**
         * appRunStartTime and appRunEndTime are independent longs, and nothing checks that the end
         * is not before the start.
         */
        public long appRunEndTime;
        public long appRunStartTime;
        public int appRunViewCount;
        public String appType;
        public String appVersion;
        /**
         * bizType is an int code while type is a String. The two are separate, and neither is
         * checked against a set of allowed values.
         */
        public int bizType;
        public String clickName;
        public String deviceId;
        /**
         * exposureStartTime has no matching end field, and visibleTime is stored separately rather
         * than derived from it.
         */
        public long exposureStartTime;
        /**
         * fromPage, fromPageId and fromPageParams describe where a navigation starts, and toPage
         * and toPageId where it ends. fromPageParams is a single String, so the caller must encode
         * any structured parameters as text.
         */
        public String fromPage;
        public String fromPageId;
        public String fromPageParams;
        public String moduleName;
        /**
         * pageTime, like appLaunchTime, is never derived from pageStartTime and pageEndTime, so
         * the caller must keep them consistent.
         */
        public long pageEndTime;
        public long pageStartTime;
        public long pageTime;
        /**
         * phoneBrand, phoneModel and phoneSystem are free text taken as given.
         */
        public String phoneBrand;
        public String phoneModel;
        public String phoneSystem;
        /**
         * reportTime is a separate long from the page and app times and is set by the caller.
         */
        public long reportTime;
        /**
         * shopId is a String here, while CartListReqEntity and ApplyPromotionReq hold shopId as an
         * int, so a numeric id must be converted to text.
         */
        public String shopId;
        public String subModuleName;
        public String toPage;
        public String toPageId;
        public String type;
        public String useId;
        public long visibleTime;

        public long getAppLaunchEndTime() {
            return appLaunchEndTime;
        }

        public long getAppLaunchStartTime() {
            return appLaunchStartTime;
        }

        public long getAppLaunchTime() {
            return appLaunchTime;
        }

        public int getAppLaunchViewCount() {
            return appLaunchViewCount;
        }

        public long getAppRunEndTime() {
            return appRunEndTime;
        }

        public long getAppRunStartTime() {
            return appRunStartTime;
        }

        public int getAppRunViewCount() {
            return appRunViewCount;
        }

        public String getAppType() {
            return appType;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public int getBizType() {
            return bizType;
        }

        public String getClickName() {
            return clickName;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public long getExposureStartTime() {
            return exposureStartTime;
        }

        public String getFromPage() {
            return fromPage;
        }

        public String getFromPageId() {
            return fromPageId;
        }

        public String getFromPageParams() {
            return fromPageParams;
        }

        public String getModuleName() {
            return moduleName;
        }

        public long getPageEndTime() {
            return pageEndTime;
        }

        public long getPageStartTime() {
            return pageStartTime;
        }

        public long getPageTime() {
            return pageTime;
        }

        public String getPhoneBrand() {
            return phoneBrand;
        }

        public String getPhoneModel() {
            return phoneModel;
        }

        public String getPhoneSystem() {
            return phoneSystem;
        }

        public long getReportTime() {
            return reportTime;
        }

        public String getShopId() {
            return shopId;
        }

        public String getSubModuleName() {
            return subModuleName;
        }

        public String getToPage() {
            return toPage;
        }

        public String getToPageId() {
            return toPageId;
        }

        public String getType() {
            return type;
        }

        public String getUseId() {
            return useId;
        }

        public long getVisibleTime() {
            return visibleTime;
        }

        /**
         * Setters only assign; they do not reject negative times or an end earlier than a start.
         */
        public void setAppLaunchEndTime(long appLaunchEndTime) {
            this.appLaunchEndTime = appLaunchEndTime;
        }

        public void setAppLaunchStartTime(long appLaunchStartTime) {
            this.appLaunchStartTime = appLaunchStartTime;
        }

        public void setAppLaunchTime(long appLaunchTime) {
            this.appLaunchTime = appLaunchTime;
        }

        public void setAppLaunchViewCount(int appLaunchViewCount) {
            this.appLaunchViewCount = appLaunchViewCount;
        }

        public void setAppRunEndTime(long appRunEndTime) {
            this.appRunEndTime = appRunEndTime;
        }

        public void setAppRunStartTime(long appRunStartTime) {
            this.appRunStartTime = appRunStartTime;
        }

        public void setAppRunViewCount(int appRunViewCount) {
            this.appRunViewCount = appRunViewCount;
        }

        public void setAppType(String appType) {
            this.appType = appType;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setBizType(int bizType) {
            this.bizType = bizType;
        }

        public void setClickName(String clickName) {
            this.clickName = clickName;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setExposureStartTime(long exposureStartTime) {
            this.exposureStartTime = exposureStartTime;
        }

        public void setFromPage(String fromPage) {
            this.fromPage = fromPage;
        }

        public void setFromPageId(String fromPageId) {
            this.fromPageId = fromPageId;
        }

        public void setFromPageParams(String fromPageParams) {
            this.fromPageParams = fromPageParams;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public void setPageEndTime(long pageEndTime) {
            this.pageEndTime = pageEndTime;
        }

        public void setPageStartTime(long pageStartTime) {
            this.pageStartTime = pageStartTime;
        }

        public void setPageTime(long pageTime) {
            this.pageTime = pageTime;
        }

        public void setPhoneBrand(String phoneBrand) {
            this.phoneBrand = phoneBrand;
        }

        public void setPhoneModel(String phoneModel) {
            this.phoneModel = phoneModel;
        }

        public void setPhoneSystem(String phoneSystem) {
            this.phoneSystem = phoneSystem;
        }

        public void setReportTime(long reportTime) {
            this.reportTime = reportTime;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setSubModuleName(String subModuleName) {
            this.subModuleName = subModuleName;
        }

        public void setToPage(String toPage) {
            this.toPage = toPage;
        }

        public void setToPageId(String toPageId) {
            this.toPageId = toPageId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUseId(String useId) {
            this.useId = useId;
        }

        public void setVisibleTime(long visibleTime) {
            this.visibleTime = visibleTime;
        }

    }
}
