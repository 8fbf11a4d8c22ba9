/*
 * Holds a banner entry's title, audience, time span and description as four public strings.
 * getList builds a fixed sample list of such entries, and the getters and setters read and write
 * the same public fields.
 */
package com.qualalia.app.entity.promotion;

import java.util.ArrayList;
import java.util.List;

public class BannerReqEntity {
    public String title;
    public String people;
    public String time;
    public String description;

    public BannerReqEntity(String title, String people, String time, String description) {
        this.title = title;
        this.people = people;
        this.time = time;
        this.description = description;
    }

    /**
     * Builds a new list on every call, so a caller may add to it or remove from it without
     * affecting any other caller's list. The four entries share one time span. They differ in the
     * trailing digit of the title and audience and in the bracketed text of the description.
     */
    public static List<BannerReqEntity> getList(){
        List<BannerReqEntity> list = new ArrayList<>();
        list.add(new BannerReqEntity("9.18泰州中天新村满168返10++1",
                "全部1","2020-09-22~2020-09-23","买本店[蔬菜]，满20元。"));
        list.add(new BannerReqEntity("9.18泰州中天新村满168返10++2",
                "全部2","2020-09-22~2020-09-23","买本店[水果]，满20元。"));
        list.add(new BannerReqEntity("9.18泰州中天新村满168返10++3",
                "全部3","2020-09-22~2020-09-23","买本店[粮食]，满20元。"));
        list.add(new BannerReqEntity("9.18泰州中天新村满168返10++4",
                "全部4","2020-09-22~2020-09-23","买本店[娃娃]，满20元。"));

        return list;
    }

    public String getDescription() {
        return description;
    }

    public String getPeople() {
        return people;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
