package com.smart.cloud.live.visitor.bean;

/**
 * One day of a visitor's pass period: a weekday (1 = Monday) or a day of the month, its label
 * and whether it is chosen.
 */
public class VisitorPeriodBean {
    private final int time;
    private final String timeDesc;
    private boolean checked;

    public VisitorPeriodBean(int time, String timeDesc, boolean checked) {
        this.time = time;
        this.timeDesc = timeDesc;
        this.checked = checked;
    }

    /**
     * A copy, so that a dialog's choices don't change the caller's list until they are confirmed.
     */
    public VisitorPeriodBean(VisitorPeriodBean bean) {
        this(bean.time, bean.timeDesc, bean.checked);
    }

    public int getTime() {
        return time;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
