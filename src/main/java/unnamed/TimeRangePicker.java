/*
 * Shows bottom-sheet pickers for a date, a month, a date range and a list of options on the
 * activity last passed to getInstance, and reports each confirmed choice as formatted text to
 * whichever listener field is set. Each show method builds a picker through PickerBuilder or
 * OptionPickerBuilder, wires the custom layout's buttons, pins the dialog to the bottom at full
 * width with a slide animation, and then shows it. For the time pickers, the confirm button calls
 * returnData, which feeds the builder's select callback. The two range dialogs share the start and
 * end CheckedTextViews, the day wheel and pickerView: click handlers choose which view is checked,
 * and the live change listener writes each wheel move into that view and into startDate, endDate
 * or monthDate. Listener fields are read when a callback fires, so a listener set before confirm
 * is the one that receives the result.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.qualalia.app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * Used as a process-wide singleton. Picker and view fields hold only the most recently shown
 * dialog of each kind. Callbacks read those fields when they fire, so an older dialog's callbacks
 * act on the newer dialog of the same kind.
 */
public class TimeRangePicker {
    private DateRangeListener dateRangeListener;
    /**
     * Last wheel dates reported by the live change listeners: startDate and endDate in day mode,
     * monthDate in month mode. Click handlers read them to put the wheel back where the user left
     * it, and fall back to today when they are null.
     */
    private Date startDate, endDate, monthDate;
    /**
     * Dialog of the range pickers, built by showDateRangeDialog or showDateRangePicker. The nested
     * click handlers reach it through their picker reference when clicked.
     */
    private TimePicker pickerView;
    /**
     * Shared by showDateTypePicker, showNext30DaysPicker and showNextDayPicker. Their select and
     * button callbacks dismiss whatever this field holds at the moment they fire.
     */
    private TimePicker commodityPicker;
    private RangeSelectListener rangeSelectListener;
    /**
     * Last single pick as text: yyyy-MM-dd from the day pickers, yyyy-MM from showMonthPicker.
     */
    private String selectedDate;
    /**
     * Static, and replaced by every getInstance call. All builders, toasts and the option picker's
     * decor view use the activity from the latest call.
     */
    private static Activity activity;
    private OptionPicker optionPicker;
    private SingleSelectListener singleSelectListener;
    private OptionListener optionListener;
    private DaySelectListener daySelectListener;
    /**
     * Day column of the range layouts. Its visibility is the mode flag that the select and change
     * listeners test: GONE means month mode, VISIBLE means day mode.
     */
    private WheelView dayWheel;
    private RangeConfirmListener rangeConfirmListener;
    private DateTypeListener dateTypeListener;
    /**
     * The click handlers check one of these and uncheck the other. The checked view is the one
     * that wheel moves and confirm write into.
     */
    private CheckedTextView startTimeView, endTimeView;
    /**
     * Month picker built by showMonthPicker. Its confirm, cancel and select callbacks all go
     * through this field.
     */
    private TimePicker dateRangePicker;
    /**
     * monthText keeps the last yyyy-MM start. dayText keeps the last yyyy-MM-dd written to either
     * view, and the mode toggle reuses it when returning to day mode.
     */
    private String monthText, dayText;
    /**
     * Builder of the latest range dialog, kept after build.
     */
    private PickerBuilder pickerBuilder;

    private static TimeRangePicker instance;

    /**
     * Lazily creates the single instance. The activity is stored on every call, even when the
     * instance already exists, so call this with the current activity before each show.
     */
    public static TimeRangePicker getInstance(Activity ctx) {
        activity = ctx;
        if (instance == null) {
            instance = new TimeRangePicker();
        }
        return instance;
    }

    /**
     * Shows a year-month-day picker that starts at today, and on confirm passes yyyy-MM-dd plus a
     * type code to dateTypeListener. Only type 0 is reported as 0; every other value is reported
     * as 1, so type 5 arrives as 1.
     */
    public void showDateTypePicker(final int type) {
        // 设置可选日期范围
        PickerBuilder builder = new PickerBuilder(
                activity,
                new TimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The local Calendar of the same name is declared later in the method, so
                        // inside this callback the name resolves to the String field.
                        selectedDate = DateFormatter.formatDate(date, "yyyy-MM-dd");
                        if (type == 0) {
                            if (dateTypeListener != null) {
                                dateTypeListener.onDateTypeSelected(selectedDate, 0);
                            }
                        } else {
                            if (dateTypeListener != null) {
                                dateTypeListener.onDateTypeSelected(selectedDate, 1);
                            }
                        }
                        // Dismisses through the shared field, after the listener has run.
                        commodityPicker.dismiss();
                    }
                }
        );
        Calendar selectedDate = Calendar.getInstance();
        // Today is the lower bound; the upper bound is passed as null.
        builder.setRangeDate(selectedDate, null);

        // The flags follow the label order set below: year, month and day are shown; hour, minute
        // and second are hidden.
        boolean[] type1 = new boolean[]{true, true, true, false, false, false};
        builder.setType(type1);
        builder.setLayoutRes(
                R.layout.dialog_commodity_time,
                new LayoutListener() {
                    @Override
                    public void customLayout(View v) {
                        final WheelView year = (WheelView) v.findViewById(R.id.year);
                        final WheelView month = (WheelView) v.findViewById(R.id.month);
                        final WheelView day = (WheelView) v.findViewById(R.id.day);
                        final Button sureBtn = (Button) v.findViewById(R.id.bt_sure);
                        final Button cancelBtn = (Button) v.findViewById(R.id.bt_cancel);

                        // 确定按钮点击监听
                        sureBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheel's date to the select callback above,
                                // which reports and dismisses. This handler does not dismiss on
                                // its own.
                                commodityPicker.returnData();
                            }
                        });

                        // 取消按钮点击监听
                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                commodityPicker.dismiss();
                            }
                        });
                    }
                }
        );

        builder.setTimeSelectChangeListener(
                new TimeChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {

                    }
                }
        );
        builder.setCancelable(true);
        builder.setLabels("年", "月", "日", "时", "分", "秒");
        builder.setCyclic(true);
        builder.setItemsVisibleCount(5);
        builder.setLineSpacing(2F);
        builder.setCenterLabel(true);
        // The build must come before the dialog settings below, because getDialog and
        // getDialogContainer come from the built picker.
        commodityPicker = builder.build();
        Window window = null;
        final Dialog dialog = commodityPicker.getDialog();
        // When there is no dialog, the layout and window settings are skipped, but the picker is
        // still shown.
        if (dialog != null) {

            // Full width, content height, pinned to the bottom, with zero side margins so the
            // sheet spans edge to edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            commodityPicker.getDialogContainer().setLayoutParams(params);

             window = dialog.getWindow();
            if (window != null) {
                // Slide animation, bottom gravity and a 30% dim behind the sheet.
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
            }
        }
        // Shown last, after every listener and layout setting is in place.
        commodityPicker.show();
    }
    /**
     * Shows a day-level range dialog bounded by DateUtils.getCalendarOffset(0) and a calendar 30
     * days ahead. The user picks the start and end by tapping the two text views, and the two
     * yyyy-MM-dd texts are reported to rangeSelectListener.
     */
    public void showDateRangeDialog() {
        final Calendar selectedDate = Calendar.getInstance();
        final Calendar cal = Calendar.getInstance();
        final Calendar moore30Day = DateUtils.getCalendarAfterDays(30);
        final Calendar monthOne = DateUtils.getCalendarOffset(0);
        cal.set(2018, Calendar.APRIL, 23);
        // Kept in the field as well as used locally below.
        pickerBuilder = new PickerBuilder(
                activity,
                new TimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Writes to the start only while the day wheel is visible; otherwise it
                        // writes to the end if the end is checked. If neither view is checked, the
                        // date is dropped.
                        if (startTimeView.isChecked() && dayWheel.getVisibility() == View.VISIBLE) {
                            dayText = DateFormatter.formatDate(date, "yyyy-MM-dd");
                            startTimeView.setText(dayText);
                        } else if (endTimeView.isChecked()) {
                            dayText = DateFormatter.formatDate(date, "yyyy-MM-dd");
                            endTimeView.setText(dayText);
                        }
                    }
                }
        );
        PickerBuilder builder = pickerBuilder;
        builder.setRangeDate(monthOne, moore30Day);

        boolean[] type1 = new boolean[]{true, true, true, false, false, false};
        builder.setType(type1);
        builder.setLayoutRes(
                R.layout.layout_pickerview_custom_time,
                new LayoutListener() {
                    @Override
                    public void customLayout(View v) {

                        // These view fields are overwritten on each show, so the click handlers
                        // and the change listener of the latest dialog all work on the same views.
                        dayWheel = (WheelView) v.findViewById(R.id.day);
                        final Button sureBtn = (Button) v.findViewById(R.id.common_bt_sure);
                        final Button cancelBtn = (Button) v.findViewById(R.id.common_bt_cancel);
                        final TextView selectLabel = (TextView) v.findViewById(R.id
                                .common_tv_select);
                        final TextView mTvTo = (TextView) v.findViewById(R.id.common_tv_to);
                        startTimeView = (CheckedTextView) v.findViewById(R.id.common_tv_start_time);
                        endTimeView = (CheckedTextView) v.findViewById(R.id.common_tv_end_time);
                        // Both views start at today, so confirming without touching anything
                        // reports today to today.
                        startTimeView.setText(DateFormatter.formatNow("yyyy-MM-dd"));
                        endTimeView.setText(DateFormatter.formatNow("yyyy-MM-dd"));

                        selectLabel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Calendar calendar = Calendar.getInstance();
                                if (startDate != null) {
                                    calendar.setTime(startDate);
                                }
                                pickerView.setDate(calendar);
                                // The start view shows the stored start date, or today if none,
                                // and is checked, so confirm writes the wheel back to the start
                                // and the end keeps its pick.
                                if (startDate == null) {
                                    startTimeView.setText(DateFormatter.formatNow("yyyy-MM-dd"));
                                } else {
                                    startTimeView.setText(DateFormatter.formatDate(startDate, "yyyy-MM-dd"));
                                }
                                startTimeView.setChecked(true);
                                endTimeView.setChecked(false);
                                startTimeView.setSelected(true);
                                endTimeView.setSelected(false);
                            }
                        });

                        // Moves the wheel to the stored start, or to today, and makes the start
                        // the write target. Unlike the end handler, it leaves the text unchanged.
                        startTimeView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Calendar calendar = Calendar.getInstance();
                                if (startDate != null) {
                                    calendar.setTime(startDate);
                                }
                                pickerView.setDate(calendar);
                                startTimeView.setChecked(true);
                                endTimeView.setChecked(false);
                                startTimeView.setSelected(true);
                                endTimeView.setSelected(false);
                            }
                        });

                        endTimeView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Shows the stored end, or today, then moves the wheel there. The
                                // day column is forced visible because the end is always a day.
                                Calendar calendar1 = Calendar.getInstance();
                                if (endDate != null) {
                                    calendar1.setTime(endDate);
                                    endTimeView.setText(DateFormatter.formatDate(endDate, "yyyy-MM-dd"));
                                } else {
                                    endTimeView.setText(DateFormatter.formatNow("yyyy-MM-dd"));
                                }
                                pickerView.setDate(calendar1);
                                dayWheel.setVisibility(View.VISIBLE);
                                startTimeView.setChecked(false);
                                endTimeView.setChecked(true);
                                startTimeView.setSelected(false);
                                endTimeView.setSelected(true);
                            }
                        });

                        // 确定按钮点击监听
                        sureBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Called first so the select callback writes the wheel's date into
                                // the checked view before the texts are compared.
                                pickerView.returnData();
                                // Both texts are parsed back to millis. A start one day later than
                                // the end gives the larger value, which leads to the warning, and
                                // the dialog stays open.
                                if (DateUtils.toMillis(
                                        startTimeView.getText().toString(),
                                        "yyyy-MM-dd") >
                                        DateUtils.toMillis(
                                                endTimeView.getText().toString(),
                                                "yyyy-MM-dd")) {
                                    ToastUtil.showWarning(activity, "活动开始时间不能大于结束时间!");
                                } else {
                                    // Empty texts or a null listener both lead to the warning
                                    // below and keep the dialog open. Only a successful report
                                    // dismisses the dialog.
                                    if (rangeSelectListener != null &&  (!startTimeView.getText().toString().equals("") && !endTimeView.getText().toString().equals(""))) {
                                        rangeSelectListener.onRangeSelected(
                                                startTimeView.getText().toString(),
                                                endTimeView.getText().toString());
                                        pickerView.dismiss();
                                    } else {
                                        ToastUtil.showWarning(activity, "请输入开始或结束时间");
                                    }
                                }

                            }
                        });

                        // 取消按钮点击监听
                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 取消选择并关闭选择器
                                pickerView.dismiss();
                            }
                        });
                    }
                }
        );

        // Runs as the wheel moves, so the checked view and startDate or endDate follow the wheel
        // live, not only on confirm.
        builder.setTimeSelectChangeListener(
                new TimeChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        if (startTimeView.isChecked() && dayWheel.getVisibility() == View.VISIBLE) {
                            startDate = date;
                            dayText = DateFormatter.formatDate(date, "yyyy-MM-dd");
                            startTimeView.setText(dayText);
                            String dayOne = "dayOne" + startDate;
                        } else if (endTimeView.isChecked()) {
                            endDate = date;
                            dayText = DateFormatter.formatDate(date, "yyyy-MM-dd");
                            endTimeView.setText(dayText);
                            String daytwo = "daytwo" + endDate;
                        }
                    }
                }
        );
        builder.setCancelable(false);
        builder.setLabels("年", "月", "日", "时", "分", "秒");
        builder.setCyclic(true);
        builder.setItemsVisibleCount(5);
        builder.setLineSpacing(2F);
        builder.setCenterLabel(true);

        // Stored in pickerView, which the click handlers above read when clicked, so the build
        // must happen before any click.
        pickerView = builder.build();
        Window window = null;
        final Dialog dialog = pickerView.getDialog();
        if (dialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainer().setLayoutParams(params);

            window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
            }
        }
        pickerView.show();
    }

    /**
     * Shows the combined month/day range dialog. The lower bound is a fixed calendar date, the
     * upper bound and the initial wheel position are now, and only the year and month flags are
     * set. Layout, mode toggle and confirm go through RangeLayoutHandler, which passes type to
     * confirmSelection: 0 goes to rangeConfirmListener, 1 goes to dateRangeListener, and any other
     * value reports nothing but still closes the dialog.
     */
    public void showDateRangePicker(final int type) {
        // 设置可选日期范围
        final Calendar selectedDate = Calendar.getInstance();
        final Calendar cal = Calendar.getInstance();
        // set changes only the year, month and day; the time of day stays as getInstance gave it.
        cal.set(2018, Calendar.APRIL, 23);
        pickerBuilder = new PickerBuilder(
                activity,
                new TimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Three cases. Start checked with the day column hidden means month mode
                        // and gives yyyy-MM. Start checked with the column visible gives
                        // yyyy-MM-dd. Otherwise the end gets yyyy-MM-dd if it is checked.
                        if (startTimeView.isChecked() && dayWheel.getVisibility() == View.GONE) {
                            monthText = DateFormatter.formatDate(date, "yyyy-MM");
                            startTimeView.setText(monthText);
                        } else if (startTimeView.isChecked() && dayWheel.getVisibility() == View.VISIBLE) {
                            dayText = DateFormatter.formatDate(date, "yyyy-MM-dd");
                            startTimeView.setText(dayText);
                        } else if (endTimeView.isChecked()) {
                            dayText = DateFormatter.formatDate(date, "yyyy-MM-dd");
                            endTimeView.setText(dayText);
                        }
                    }
                }
        );
        PickerBuilder builder = pickerBuilder;
        // The initial wheel position is now, which is also the upper bound.
        builder.setDate(selectedDate);
        builder.setRangeDate(cal, selectedDate);

        boolean[] type1 = new boolean[]{true, true, false, false, false, false};
        builder.setType(type1);
        builder.setLayoutRes(
                R.layout.common_pickerview_custom_time,
                new RangeLayoutHandler(TimeRangePicker.this, type)
        );

        builder.setTimeSelectChangeListener(
                new TimeChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        String time = "onTimeSelectChanged" + date;

                        // Month mode records only monthDate and leaves startDate for day mode, so
                        // toggling between modes restores each mode's own pick.
                        if (startTimeView.isChecked() && dayWheel.getVisibility() == View.GONE) {
                            monthDate = date;
                            monthText = DateFormatter.formatDate(date, "yyyy-MM");
                            startTimeView.setText(monthText);
                            String monthOne = "monthOne" + monthDate;
                        } else if (startTimeView.isChecked() && dayWheel.getVisibility() == View.VISIBLE) {
                            startDate = date;
                            dayText = DateFormatter.formatDate(date, "yyyy-MM-dd");
                            startTimeView.setText(dayText);
                            String dayOne = "dayOne" + startDate;
                        } else if (endTimeView.isChecked()) {
                            endDate = date;
                            dayText = DateFormatter.formatDate(date, "yyyy-MM-dd");
                            endTimeView.setText(dayText);
                            String daytwo = "daytwo" + endDate;
                        }
                    }
                }
        );
        builder.setCancelable(false);
        builder.setLabels("年", "月", "日", "时", "分", "秒");
        builder.setCyclic(true);
        builder.setItemsVisibleCount(5);
        builder.setLineSpacing(2F);
        builder.setCenterLabel(true);

        // Same bottom-sheet setup as the other pickers; the click handlers reach this dialog
        // through pickerView.
        pickerView = builder.build();
        Window window = null;
        final Dialog dialog = pickerView.getDialog();
        if (dialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainer().setLayoutParams(params);

            window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
            }
        }
        pickerView.show();
    }

    /**
     * Shows a year-month picker from a fixed calendar date up to now, and sends the confirmed
     * yyyy-MM to optionListener.onOptionConfirmed. It uses dateRangePicker, so it leaves
     * pickerView and commodityPicker untouched.
     */
    public void showMonthPicker() {
        // 设置可选日期范围
        Calendar selectedDate = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        cal.set(2018, Calendar.APRIL, 23);
        PickerBuilder builder = new PickerBuilder(
                activity,
                new TimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // TimeRangePicker.this is needed because the local Calendar named
                        // selectedDate is in scope here and shadows the field.
                        TimeRangePicker.this.selectedDate = DateFormatter.formatDate(date, "yyyy-MM");
                        if (optionListener != null) {
                            optionListener.onOptionConfirmed(TimeRangePicker.this.selectedDate);
                        }
                        // Dismisses after the listener has run, through the field the buttons also
                        // use.
                        dateRangePicker.dismiss();
                    }
                }
        );
        builder.setRangeDate(cal, selectedDate);
        boolean[] type1 = new boolean[]{true, true, false, false, false, false};
        builder.setType(type1);
        builder.setLayoutRes(
                R.layout.dialog_commodity_time,
                new LayoutListener() {
                    @Override
                    public void customLayout(View v) {
                        final WheelView year = (WheelView) v.findViewById(R.id.year);
                        final WheelView month = (WheelView) v.findViewById(R.id.month);
                        final WheelView day = (WheelView) v.findViewById(R.id.day);
                        final Button sureBtn = (Button) v.findViewById(R.id.bt_sure);
                        final Button cancelBtn = (Button) v.findViewById(R.id.bt_cancel);

                        // 确定按钮点击监听
                        sureBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirm only triggers the select callback, which both reports
                                // and dismisses.
                                dateRangePicker.returnData();
                            }
                        });

                        // 取消按钮点击监听
                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dateRangePicker.dismiss();
                            }
                        });
                    }
                }
        );

        builder.setTimeSelectChangeListener(
                new TimeChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {

                    }
                }
        );
        builder.setCancelable(true);
        builder.setLabels("年", "月", "日", "时", "分", "秒");
        builder.setCyclic(true);
        builder.setItemsVisibleCount(5);
        builder.setLineSpacing(2F);
        builder.setCenterLabel(true);
        dateRangePicker = builder.build();
        Window window = null;
        final Dialog dialog = dateRangePicker.getDialog();
        if (dialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            dateRangePicker.getDialogContainer().setLayoutParams(params);

            window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
            }
        }
        dateRangePicker.show();
    }

    /**
     * Shows a single-column wheel over options and reports the chosen string. type picks the
     * receiver: 0 goes to rangeConfirmListener.onSelected, 1 goes to
     * dateRangeListener.onDateSelected, and any other value goes to
     * optionListener.onOptionSelected.
     */
    public void showOptionPicker(final String[] options, final int type) {
        OptionPickerBuilder builder = new OptionPickerBuilder(
                activity,
                new OptionSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only the first column index is used. For example, index 1 over the options A and
                // B reports B.
                String str = options[options1];

                if (type == 0) {
                    if (rangeConfirmListener != null) {
                        rangeConfirmListener.onSelected(str);
                    }
                } else if (type == 1) {
                    if (dateRangeListener != null) {
                        dateRangeListener.onDateSelected(str);
                    }
                } else {
                    if (optionListener != null) {
                        optionListener.onOptionSelected(str);
                    }
                }
            }
        });
        builder.setLayoutRes(
                R.layout.common_pickerview_custom_option,
                new LayoutListener() {
            @Override
            public void customLayout(View v) {
                final Button sureBtn = (Button) v.findViewById(R.id.common_bt_sure);
                final Button cancelBtn = (Button) v.findViewById(R.id.common_bt_cancel);

                // 确定按钮点击监听
                sureBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // Here confirm dismisses by itself after returnData, because the select
                        // callback above does not dismiss.
                        optionPicker.returnData();
                        optionPicker.dismiss();
                    }
                });

                // 取消按钮点击监听
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        optionPicker.dismiss();
                    }
                });
            }
        });
        builder.setCancelable(false);
        builder.setCyclic(true);
        // Attaches the picker to the root view of the activity's decor view.
        builder.setDecorView((ViewGroup) activity.getWindow().getDecorView().getRootView());
        builder.setItemsVisibleCount(5);
        builder.setLineSpacing(2F);
        builder.setCenterLabel(true);
        // Starts the wheel at index 2, the third option.
        builder.setSelectOptions(2);
        optionPicker = builder.build();

        Window window = null;
        final Dialog dialog = optionPicker.getDialog();
        if (dialog != null) {

            // The width comes from DensityUtil2.getScreenWidth instead of MATCH_PARENT as in the
            // time pickers.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    DensityUtil2.getScreenWidth(activity),
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            optionPicker.getDialogContainer().setLayoutParams(params);

            window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
            }
        }
        // Options are set after build and before show; Arrays.asList wraps the array that was
        // passed in.
        optionPicker.setOptions(Arrays.asList(options));
        optionPicker.show();
    }


    /**
     * Shows a day picker from today through a calendar 30 days ahead, sends the confirmed
     * yyyy-MM-dd to daySelectListener, and dismisses through commodityPicker.
     */
    public void showNext30DaysPicker() {
        // 设置可选日期范围
        Calendar selectedDate = Calendar.getInstance();
        Calendar nextDate = DateUtils.getCalendarAfterDays(30);
        PickerBuilder builder = new PickerBuilder(
                activity,
                new TimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The qualified name is needed because the local Calendar selectedDate
                        // shadows the field here.
                        TimeRangePicker.this.selectedDate = DateFormatter.formatDate(date, "yyyy-MM-dd");
                        if (daySelectListener != null) {
                            daySelectListener.onDaySelected(TimeRangePicker.this.selectedDate);
                        }
                        commodityPicker.dismiss();
                    }
                }
        );
        // Bounds are today and the DateUtils calendar 30 days ahead; the initial wheel position is
        // not set here.
        builder.setRangeDate(selectedDate, nextDate);

        boolean[] type1 = new boolean[]{true, true, true, false, false, false};
        builder.setType(type1);
        builder.setLayoutRes(
                R.layout.dialog_commodity_time,
                new LayoutListener() {
                    @Override
                    public void customLayout(View v) {
                        final WheelView year = (WheelView) v.findViewById(R.id.year);
                        final WheelView month = (WheelView) v.findViewById(R.id.month);
                        final WheelView day = (WheelView) v.findViewById(R.id.day);
                        final Button sureBtn = (Button) v.findViewById(R.id.bt_sure);
                        final Button cancelBtn = (Button) v.findViewById(R.id.bt_cancel);

                        // 确定按钮点击监听
                        sureBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                commodityPicker.returnData();
                            }
                        });

                        // 取消按钮点击监听
                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                commodityPicker.dismiss();
                            }
                        });
                    }
                }
        );

        builder.setTimeSelectChangeListener(
                new TimeChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {

                    }
                }
        );
        builder.setCancelable(true);
        builder.setLabels("年", "月", "日", "时", "分", "秒");
        builder.setCyclic(true);
        builder.setItemsVisibleCount(5);
        builder.setLineSpacing(2F);
        builder.setCenterLabel(true);
        commodityPicker = builder.build();
        Window window = null;
        final Dialog dialog = commodityPicker.getDialog();
        if (dialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            commodityPicker.getDialogContainer().setLayoutParams(params);

            window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
            }
        }
        commodityPicker.show();
    }

    /**
     * Same flow as showNext30DaysPicker, bounded by today and DateUtils.getCalendarAfterDays(1),
     * and it reports to singleSelectListener.
     */
    public void showNextDayPicker() {
        // 设置可选日期范围
        Calendar selectedDate = Calendar.getInstance();
        Calendar nextDate = DateUtils.getCalendarAfterDays(1);
        // 初始化时间选择器
        PickerBuilder builder = new PickerBuilder(
                activity,
                new TimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The qualified name is needed because the local Calendar selectedDate shadows the
                // field here.
                TimeRangePicker.this.selectedDate = DateFormatter.formatDate(date, "yyyy-MM-dd");
                if (singleSelectListener != null) {
                    singleSelectListener.onSingleSelected(TimeRangePicker.this.selectedDate);
                }
                commodityPicker.dismiss();
            }
        }
        );
        builder.setRangeDate(selectedDate, nextDate);
        boolean[] type1 = new boolean[]{true, true, true, false, false, false};
        builder.setType(type1);
        builder.setLayoutRes(
                R.layout.dialog_commodity_time,
                new LayoutListener() {
            @Override
            public void customLayout(View v) {
                final WheelView year = (WheelView) v.findViewById(R.id.year);
                final WheelView month = (WheelView) v.findViewById(R.id.month);
                final WheelView day = (WheelView) v.findViewById(R.id.day);
                final Button sureBtn = (Button) v.findViewById(R.id.bt_sure);
                final Button cancelBtn = (Button) v.findViewById(R.id.bt_cancel);

                // 确定按钮点击监听
                sureBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commodityPicker.returnData();
                    }
                });

                // 取消按钮点击监听
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commodityPicker.dismiss();
                    }
                });
            }
        }
        );

        builder.setTimeSelectChangeListener(
                new TimeChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        }
        );
        builder.setCancelable(true);
        builder.setLabels("年", "月", "日", "时", "分", "秒");
        builder.setCyclic(true);
        builder.setItemsVisibleCount(5);
        builder.setLineSpacing(2F);
        builder.setCenterLabel(true);
        commodityPicker = builder.build();
        Window window = null;
        final Dialog dialog = commodityPicker.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            commodityPicker.getDialogContainer().setLayoutParams(params);

            window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
            }
        }
        commodityPicker.show();
    }

    /**
     * Counts calendar months between two texts using only their year and month, in either order.
     * DateFormat.parse reads from the start and may stop before the end, so yyyy-MM-dd texts are
     * accepted too. Example: month index 10 of one year to month index 1 of the next gives 1*12 +
     * 1 - 10 = 3. Throws ParseException when a text does not begin with a year and month.
     */
    private int monthsBetween(
            String startDate,
            String endDate) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();

        c1.setTime(sdf.parse(startDate));
        c2.setTime(sdf.parse(endDate));

        int yearOffset = c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR);
        // Math.abs gives the same result in either order. The day of month plays no part, so the
        // last day of one month to the first day of the next counts as 1.
        return Math.abs(yearOffset * 12 + c2.get(Calendar.MONTH) - c1.get(Calendar.MONTH));
    }

    /**
     * The range check runs only when the end view is shown and its text is non-empty. Otherwise,
     * as in month mode where the end view is hidden, a hidden end is passed as blank straight to
     * the listener, and the dialog closes.
     */
    private void confirmSelection(int type) {

        String startTime, endTime;
        // Day mode with an end text: validate the range before reporting.
        if (endTimeView.getVisibility() == View.VISIBLE && !endTimeView.getText().toString().equals("")) {
            try {

                // Plain string comparison follows date order when both texts are zero-padded
                // yyyy-MM-dd; for example, month 09 sorts before month 10.
                if (startTimeView.getText().toString().compareTo(
                        endTimeView.getText().toString()) > 0) {
                    ToastUtil.showWarning(activity, "活动开始时间不能大于结束时间!");
                } else if (monthsBetween(
                        startTimeView.getText().toString(),
                        endTimeView.getText().toString()) > 3) {
                    // A gap of more than 3 by month index is refused. Exactly 3 passes, for
                    // example month index 0 to 3 of the same year.
                    ToastUtil.showToast(activity, "范围不可大于3个月");
                } else {
                    if (type == 0) {
                        startTime = startTimeView.getText().toString();
                        endTime = endTimeView.getText().toString();
                        if (rangeConfirmListener != null) {
                            rangeConfirmListener.onRangeConfirmed(startTime, endTime);
                        }
                    } else if (type == 1) {
                        startTime = startTimeView.getText().toString();
                        endTime = endTimeView.getText().toString();
                        if (dateRangeListener != null) {
                            dateRangeListener.onDateRangeSelected(startTime, endTime);
                        }
                    }

                    // Dismisses only after a report. The warning branches above and a
                    // ParseException leave the dialog open.
                    pickerView.dismiss();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            if (type == 0) {
                startTime = startTimeView.getText().toString();
                endTime = endTimeView.getVisibility() == View.VISIBLE ? endTimeView.getText().toString() : "";
                if (rangeConfirmListener != null) {
                    rangeConfirmListener.onRangeConfirmed(startTime, endTime);
                }
            } else if (type == 1) {
                startTime = startTimeView.getText().toString();
                endTime = endTimeView.getVisibility() == View.VISIBLE ? endTimeView.getText().toString() : "";
                if (dateRangeListener != null) {
                    dateRangeListener.onDateRangeSelected(startTime, endTime);
                }
            }
            // Closes even when type is neither 0 nor 1, in which case no listener is called.
            pickerView.dismiss();
        }
    }

    public void setRangeConfirmListener(RangeConfirmListener listener) {
        this.rangeConfirmListener = listener;
    }
    /**
     * Receives confirmSelection ranges for type 0 and showOptionPicker picks for type 0.
     */
    public interface RangeConfirmListener {
        void onRangeConfirmed(String startTime, String endTime);
        void onSelected(String option);
    }

    public void setDateRangeListener(DateRangeListener listener) {
        this.dateRangeListener = listener;
    }
    /**
     * The same pair for type 1: ranges from confirmSelection and single options from
     * showOptionPicker.
     */
    public interface DateRangeListener {
        void onDateRangeSelected(String startTime, String endTime);
        void onDateSelected(String option);
    }

    public void setOptionListener(OptionListener listener) {
        this.optionListener = listener;
    }
    /**
     * onOptionSelected receives showOptionPicker picks for any type other than 0 or 1;
     * onOptionConfirmed receives showMonthPicker's yyyy-MM.
     */
    public interface OptionListener {
        void onOptionSelected(String option);
        void onOptionConfirmed(String selectedDate);
    }

    public void setSingleSelectListener(SingleSelectListener listener) {
        this.singleSelectListener = listener;
    }
    /**
     * Receives showNextDayPicker's yyyy-MM-dd.
     */
    public interface SingleSelectListener {
        void onSingleSelected(String date);
    }

    public void setDaySelectListener(DaySelectListener listener) {
        this.daySelectListener = listener;
    }
    /**
     * Receives showNext30DaysPicker's yyyy-MM-dd.
     */
    public interface DaySelectListener {
        void onDaySelected(String date);
    }

    public void setRangeSelectListener(RangeSelectListener listener) {
        this.rangeSelectListener = listener;
    }
    /**
     * Receives the two yyyy-MM-dd texts from showDateRangeDialog.
     */
    public interface RangeSelectListener {
        void onRangeSelected(String startTime, String endTime);
    }

    public void setDateTypeListener(DateTypeListener listener) {
        this.dateTypeListener = listener;
    }
    /**
     * Receives showDateTypePicker's yyyy-MM-dd with type 0 or 1.
     */
    public interface DateTypeListener {
        void onDateTypeSelected(String date, int type);
    }

    /**
     * Layout callback for showDateRangePicker. It binds the layout's views into the picker's
     * fields and wires the nested click handlers, each of which reaches picker state through this
     * handler. Because the class is static, it holds the picker as an explicit field instead of an
     * implicit outer reference.
     */
    private static class RangeLayoutHandler implements LayoutListener {
        /**
         * Passed on to confirmSelection, where 0 or 1 selects the listener.
         */
        private final int rangeType;
        private final TimeRangePicker picker;

        public RangeLayoutHandler(TimeRangePicker picker, int rangeType) {
            this.picker = picker;
            this.rangeType = rangeType;
        }

        @Override
        public void customLayout(View v) {
            // Assigns the shared fields, so the select and change listeners in showDateRangePicker
            // see this layout's views.
            picker.dayWheel = v.findViewById(R.id.day);
            Button sureBtn = v.findViewById(R.id.common_bt_sure);
            Button cancelBtn = v.findViewById(R.id.common_bt_cancel);
            TextView selectLabel = v.findViewById(R.id.common_tv_select);
            TextView mTvTo = v.findViewById(R.id.common_tv_to);

            picker.startTimeView = v.findViewById(R.id.common_tv_start_time);
            picker.endTimeView = v.findViewById(R.id.common_tv_end_time);
            // Only the start gets an initial text, in month format. The end keeps the text from
            // the layout until it is clicked.
            picker.startTimeView.setText(DateFormatter.formatNow("yyyy-MM"));

            selectLabel.setOnClickListener(new ModeToggleClickListener(this, selectLabel, mTvTo));
            picker.startTimeView.setOnClickListener(new StartDateClickListener(this));
            picker.endTimeView.setOnClickListener(new EndDateClickListener(this));

            sureBtn.setOnClickListener(new ConfirmClickListener(this));

            cancelBtn.setOnClickListener(new CancelClickListener(this));
        }
    }

    /**
     * Switches between month and day mode by reading the label's own text. A text matching neither
     * mode leaves everything unchanged.
     */
    private static class ModeToggleClickListener implements View.OnClickListener {
        private final TextView modeText;
        private final TextView toText;
        private final RangeLayoutHandler handler;

        public ModeToggleClickListener(RangeLayoutHandler handler, TextView modeText, TextView toText) {
            this.handler = handler;
            this.modeText = modeText;
            this.toText = toText;
        }

        @Override
        public void onClick(View v) {
            // When the label shows the by-day text, this switches to month mode: the end view, the
            // 'to' label and the day column are hidden, and the start becomes the only target.
            if ("按日选择".equals(modeText.getText())) {
                modeText.setText("按月选择");
                toText.setVisibility(View.GONE);
                handler.picker.endTimeView.setVisibility(View.GONE);
                handler.picker.dayWheel.setVisibility(View.GONE);
                handler.picker.startTimeView.setChecked(true);
                handler.picker.endTimeView.setChecked(false);
                handler.picker.startTimeView.setSelected(true);
                handler.picker.endTimeView.setSelected(false);

                Calendar calendar1 = Calendar.getInstance();
                // Restores the last month pick, or the current month, and moves the wheel to the
                // same date.
                if (handler.picker.monthDate != null) {
                    calendar1.setTime(handler.picker.monthDate);
                    handler.picker.startTimeView.setText(DateFormatter.formatDate(handler.picker.monthDate,
                            "yyyy-MM"));
                } else {
                    handler.picker.startTimeView.setText(DateFormatter.formatNow("yyyy-MM"));
                }
                handler.picker.pickerView.setDate(calendar1);

            } else if ("按月选择".equals(modeText.getText())) {
                // Back to day mode: the wheel moves to startDate or today, and the start text
                // comes from dayText or today.
                Calendar calendar = Calendar.getInstance();
                if (handler.picker.startDate != null) {
                    calendar.setTime(handler.picker.startDate);
                }
                handler.picker.pickerView.setDate(calendar);

                modeText.setText("按日选择");
                toText.setVisibility(View.VISIBLE);
                handler.picker.endTimeView.setVisibility(View.VISIBLE);
                handler.picker.dayWheel.setVisibility(View.VISIBLE);

                // dayText is written by both start and end updates, so it holds whichever day was
                // set last.
                if (TextUtils.isEmpty(handler.picker.dayText)) {
                    handler.picker.startTimeView.setText(DateFormatter.formatNow(
                            "yyyy-MM-dd"));
                } else {
                    handler.picker.startTimeView.setText(handler.picker.dayText);
                }
            }
        }
    }

    /**
     * The end view's visibility tells the mode. Visible means day mode, which uses startDate and
     * shows the day column; hidden means month mode, which uses monthDate and hides it. In both
     * modes the start becomes the checked target.
     */
    private static class StartDateClickListener implements View.OnClickListener {
        private final RangeLayoutHandler handler;

        public StartDateClickListener(RangeLayoutHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onClick(View v) {
            if (handler.picker.endTimeView.getVisibility() == View.VISIBLE) {
                Calendar calendar = Calendar.getInstance();
                if (handler.picker.startDate != null) {
                    calendar.setTime(handler.picker.startDate);
                }
                handler.picker.pickerView.setDate(calendar);
                handler.picker.dayWheel.setVisibility(View.VISIBLE);
            } else {
                handler.picker.dayWheel.setVisibility(View.GONE);
                Calendar calendar = Calendar.getInstance();
                if (handler.picker.monthDate != null) {
                    calendar.setTime(handler.picker.monthDate);
                }
                handler.picker.pickerView.setDate(calendar);
            }
            handler.picker.startTimeView.setChecked(true);
            handler.picker.endTimeView.setChecked(false);
            handler.picker.startTimeView.setSelected(true);
            handler.picker.endTimeView.setSelected(false);
        }
    }

    /**
     * Always works in day mode: shows the stored end or today, moves the wheel there, shows the
     * day column and makes the end the target.
     */
    private static class EndDateClickListener implements View.OnClickListener {
        private final RangeLayoutHandler handler;

        public EndDateClickListener(RangeLayoutHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onClick(View v) {
            Calendar calendar1 = Calendar.getInstance();
            if (handler.picker.endDate != null) {
                calendar1.setTime(handler.picker.endDate);
                handler.picker.endTimeView.setText(DateFormatter.formatDate(handler.picker.endDate, "yyyy-MM-dd"));
            } else {
                handler.picker.endTimeView.setText(DateFormatter.formatNow("yyyy-MM-dd"));
            }
            handler.picker.pickerView.setDate(calendar1);
            handler.picker.dayWheel.setVisibility(View.VISIBLE);
            handler.picker.startTimeView.setChecked(false);
            handler.picker.endTimeView.setChecked(true);
            handler.picker.startTimeView.setSelected(false);
            handler.picker.endTimeView.setSelected(true);
        }
    }

    /**
     * returnData runs first, so the select callback has written the wheel's date into the checked
     * view before confirmSelection reads both texts.
     */
    private static class ConfirmClickListener implements View.OnClickListener {
        private final RangeLayoutHandler handler;

        public ConfirmClickListener(RangeLayoutHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onClick(View v) {
            handler.picker.pickerView.returnData();
            handler.picker.confirmSelection(handler.rangeType);
        }
    }

    /**
     * Closes without reporting. startDate, endDate, monthDate and dayText keep their values for
     * the next show.
     */
    private static class CancelClickListener implements View.OnClickListener {
        private final RangeLayoutHandler handler;

        public CancelClickListener(RangeLayoutHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onClick(View v) {
            handler.picker.pickerView.dismiss();
        }
    }
}
