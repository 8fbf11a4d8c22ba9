/*
 * Reports a view click as a one-record usage report, then runs the listener it replaced. The
 * report is built from stored login values, device details, the hosting activity's class name and
 * a name taken from the view. While the stored token is empty nothing is reported, but the
 * original listener still runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.qualalia.app.entity.BuyingPointReq;

import java.util.ArrayList;
import java.util.List;

/**
 * Click listener put in place of a view's own one by MyApplication. Each click is reported as a
 * "click" usage record (named by the view's text, else its id name) while someone is logged in,
 * and then the original listener runs.
 */
public class ClickListenerWrapper implements View.OnClickListener {
    private final View.OnClickListener original;

    public ClickListenerWrapper(View.OnClickListener original) {
        this.original = original;
    }

    @Override
    public void onClick(View v) {
        recordClick(v);
        original.onClick(v);
    }

    private void recordClick(View v) {
        Context context = v.getContext();
        PrefsHelper storage = new PrefsHelper(context, "QMShopTool");
        // An empty QMToken in the QMShopTool preferences means no one is logged in, and then no
        // report is sent.
        if (TextUtils.isEmpty((String) storage.get("QMToken", ""))) {
            return;
        }
        Activity activity = findActivity(context);
        // The activity's class name, relative to the app package, fills both page fields; it is
        // null when the context chain holds no activity.
        String page = activity != null ? activity.getLocalClassName() : null;
        BuyingPointReq.ReportData clickData = new BuyingPointReq.ReportData();
        clickData.setType("click");
        clickData.setBizType(1);
        clickData.setAppType("android");
        clickData.setAppVersion(DeviceUtils.getAppVersion(context));
        clickData.setReportTime(System.currentTimeMillis());
        clickData.setDeviceId(DeviceIdUtils.getDeviceId(context));
        clickData.setPhoneBrand(DeviceUtils.getPhoneBrand());
        clickData.setPhoneModel(DeviceUtils.getPhoneModel());
        clickData.setPhoneSystem(DeviceUtils.getPhoneSystem());
        clickData.setClickName(clickName(v));
        clickData.setFromPage(page);
        clickData.setFromPageId(page);
        clickData.setShopId(String.valueOf(storage.get("QMShopId", 0)));
        clickData.setUseId(String.valueOf(storage.get("QMUserId", 0L)));
        List<BuyingPointReq.ReportData> data = new ArrayList<>();
        data.add(clickData);
        BuyingPointReq request = new BuyingPointReq();
        request.setData(data);
        DeviceUtils.report(request, context);
    }

    private static String clickName(View v) {
        // Name order: non-empty view text, then the id's resource entry name, then the numeric id
        // when the id has no resource entry, as with generated ids, and finally the view's class
        // name for views without an id.
        if (v instanceof TextView && !TextUtils.isEmpty(((TextView) v).getText())) {
            return ((TextView) v).getText().toString();
        }
        if (v.getId() != View.NO_ID) {
            try {
                return v.getResources().getResourceEntryName(v.getId());
            } catch (Resources.NotFoundException e) {
                return String.valueOf(v.getId());
            }
        }
        return v.getClass().getSimpleName();
    }

    private static Activity findActivity(Context context) {
        // A view can carry a wrapping context such as a themed one, so base contexts are unwrapped
        // until an Activity turns up or the chain ends.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
