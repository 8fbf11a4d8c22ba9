/*
 * What the receiving-ticket screens (wrong shipped quantity, signed goods differ, quality problem)
 * do alike: the goods popups, the goods code search and the receiving records of the chosen SKU,
 * the photo list with its permissions, and the create-ticket request with its photos Base64-encoded
 * behind the submit loading dialog. Each screen keeps its own fields, checks and ticket type.
 */
package com.qualalia.app.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.activity.inventory.ShowImagePageActivity;
import com.qualalia.app.adapter.UriAdapter;
import com.qualalia.app.entity.CreateReceiveTicketReqEntity;
import com.qualalia.app.entity.CreateReceiveTicketResEntity;
import com.qualalia.app.entity.ProductDetailReqEntity;
import com.qualalia.app.entity.ProductDetailResEntity;
import com.qualalia.app.entity.SkuSearchGoodsReqEntity;
import com.qualalia.app.entity.SkuSearchGoodsResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.Base64Utils;
import unnamed.CameraUtils;
import unnamed.DensityUtil2;
import unnamed.ErrorDialogUtils;
import unnamed.LoadingDialog;
import unnamed.PickerResult;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

/**
 * Static helpers that each work on lists, adapters, popups and dialogs the calling screen owns and
 * passes in. They mutate those objects in place, so the screen's fields stay the ones the adapters
 * show. A screen creates its popups with initPopup before searchSkus or loadReceiveRecords can
 * open them.
 */
public final class ReceiveTicketHelper {

    /**
     * Private so the class, which has only static methods, is not instantiated.
     */
    private ReceiveTicketHelper() {
    }

    public static PopupWindow initPopup(Activity activity, RecyclerView.Adapter<?> adapter) {
        // Each call inflates its own layout, so a screen's two popups get separate RecyclerViews
        // and adapters.
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_goods_info, null);
        RecyclerView rcvGoods = view.findViewById(R.id.rcv_goods);
        // The popup is 260dp wide with wrap-content height and is focusable. The transparent
        // background together with outside touchable lets a touch outside dismiss it.
        PopupWindow popup = new PopupWindow(view, DensityUtil2.dp2px(activity, 260.0F),
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setTouchable(true);
        rcvGoods.setLayoutManager(new LinearLayoutManager(activity));
        rcvGoods.addItemDecoration(new DividerItemDecoration(activity.getResources().getDrawable(R.drawable.shape_divider_gray_line), RecyclerView.VERTICAL));
        rcvGoods.setAdapter(adapter);
        return popup;
    }

    /**
     * Searches the goods by code or name; the first page of hits fills results and opens popup
     * under anchor.
     */
    public static void searchSkus(Activity activity, SkuSearchGoodsReqEntity request, String keyword,
                                  List<SkuSearchGoodsResEntity.BodyBean.ListDataBean> results,
                                  RecyclerView.Adapter<?> adapter, PopupWindow popup, View anchor) {
        // The caller's request object is reused and its page, size and keyword are overwritten,
        // always page 1 with 20 rows.
        request.setPageIndex(1);
        request.setPageSize(20);
        request.setNameOrCoding(keyword);
        RequestExecutor.execute(activity, RequestBuilder.create(ShopApiService.class).searchSkuGoods(request),
                new ResponseCallback<SkuSearchGoodsResEntity>() {
                    @Override
                    public void onSuccess(SkuSearchGoodsResEntity data) {
                        if (data.isSuccess() && data.getBody() != null) {
                            // results is cleared and refilled before the empty check. When the
                            // search finds nothing, the previous rows are therefore already gone,
                            // and an alert shows instead of the popup.
                            results.clear();
                            results.addAll(data.getBody().getListData());
                            if (results.size() <= 0) {
                                showAlert(activity, "提示", "未搜索到商品");
                                return;
                            }
                            adapter.notifyDataSetChanged();
                            popup.showAsDropDown(anchor);
                        } else {
                            // A reply that did not succeed shows the server message, and a request
                            // failure shows its message. Both appear as an alert rather than a
                            // tip.
                            showAlert(activity, "提示", data.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        showAlert(activity, "提示", message);
                    }
                });
    }

    /**
     * Loads the receiving records of one SKU into records and opens popup under anchor.
     */
    public static void loadReceiveRecords(Activity activity, ProductDetailReqEntity request, int skuId,
                                          List<ProductDetailResEntity.BodyBean> records,
                                          RecyclerView.Adapter<?> adapter, PopupWindow popup, View anchor) {
        // Only the SKU id is set on the reused request before it is sent.
        request.setSkuId(skuId);
        RequestExecutor.execute(activity, RequestBuilder.create(ShopApiService.class).getSkuReceiveDetail(request),
                new ResponseCallback<ProductDetailResEntity>() {
                    @Override
                    public void onSuccess(ProductDetailResEntity data) {
                        if (data.isSuccess() && data.getBody() != null) {
                            records.clear();
                            // records is cleared on every usable reply. The popup opens only when
                            // the reply has at least one record, and an empty list shows the
                            // not-found alert.
                            if (data.getBody().size() > 0) {
                                records.addAll(data.getBody());
                                adapter.notifyDataSetChanged();
                                popup.showAsDropDown(anchor);
                            } else {
                                showAlert(activity, "提示", "未搜索到商品");
                            }
                        } else {
                            showAlert(activity, "提示", data.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        showAlert(activity, "提示", message);
                    }
                });
    }

    /**
     * A create-ticket request of the given subticket type for one receiving record.
     */
    public static CreateReceiveTicketReqEntity newTicketRequest(int subticketType, ProductDetailResEntity.BodyBean record) {
        // Copies from the record only what identifies it: its id as the receive detail, the SKU
        // and the three class levels. The caller adds its own fields, such as the real amount.
        CreateReceiveTicketReqEntity request = new CreateReceiveTicketReqEntity();
        CreateReceiveTicketReqEntity.TicketBean ticket = new CreateReceiveTicketReqEntity.TicketBean();
        ticket.setSubticketType(subticketType);
        request.setTicket(ticket);
        request.setWmsReceiveDetail(record.getId());
        request.setSkuId(record.getSkuId());
        request.setClass1Id(record.getClass1Id());
        request.setClass1Name(record.getClass1Name());
        request.setClass2Id(record.getClass2Id());
        request.setClass2Name(record.getClass2Name());
        request.setClass3Id(record.getClass3Id());
        request.setClass3Name(record.getClass3Name());
        return request;
    }

    public static LoadingDialog newSubmitDialog(Activity activity) {
        // Each call builds a new dialog with the upload texts. submitTicket calls this only when
        // the screen has none yet.
        LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.setLoadingText("正在提交，请耐心等候");
        loadingDialog.setSuccessText("上传成功");
        loadingDialog.setFailedText("上传失败");
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
        return loadingDialog;
    }

    /**
     * Adds the photos to request and sends it; a success closes the screen. Returns the loading
     * dialog (made when loadingDialog is null) for the screen to keep.
     */
    public static LoadingDialog submitTicket(Activity activity, LoadingDialog loadingDialog,
                                             CreateReceiveTicketReqEntity request, List<String> photoPaths) {
        // All photos are Base64 encoded in list order, each labelled "png", before the dialog is
        // shown and the request sent.
        List<CreateReceiveTicketReqEntity.FilesBean> files = new ArrayList<>();
        for (String path : photoPaths) {
            CreateReceiveTicketReqEntity.FilesBean file = new CreateReceiveTicketReqEntity.FilesBean();
            file.setSuffix("png");
            file.setContent(Base64Utils.fileToBase64(path));
            files.add(file);
        }
        request.setFiles(files);
        // Uses the screen's dialog when it has one. For example, the first submit passes null and
        // gets a new dialog back, and a second submit passes that same dialog in.
        LoadingDialog dialog = loadingDialog == null ? newSubmitDialog(activity) : loadingDialog;
        dialog.show();
        // This request goes to the base address given as the second argument to
        // RequestBuilder.create, not to the one used by the search calls.
        RequestExecutor.execute(activity, RequestBuilder.create(ShopApiService.class, "http://ticket.example").createReceiveTicket(request),
                new ResponseCallback<CreateReceiveTicketResEntity>() {
                    @Override
                    public void onSuccess(CreateReceiveTicketResEntity data) {
                        dialog.close();
                        // Both isSuccess and isBody must hold for the screen to finish. Otherwise
                        // the server message is shown in an error dialog and the screen stays
                        // open.
                        if (data.isSuccess() && data.isBody()) {
                            activity.finish();
                            ToastUtil.show(activity, "提交成功");
                        } else {
                            ErrorDialogUtils.show(activity, data.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // The dialog is closed before the failure message is shown.
                        dialog.close();
                        ToastUtil.show(activity, message);
                    }
                });
        // Returned right after the request is sent. The callbacks close this same dialog later.
        return dialog;
    }

    /**
     * Opens the photo picker, asking first for the permissions it needs.
     */
    public static void pickPhotos(Activity activity, String[] permissions, List<String> photoPaths) {
        // Only the first three entries of permissions are checked, so the array needs at least
        // three. The request code 321 is the one onPermissionsResult acts on.
        if (ContextCompat.checkSelfPermission(activity, permissions[0]) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity, permissions[1]) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, permissions[2]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, permissions, 321);
        } else {
            CameraUtils.startPhotoPicker(activity, photoPaths);
        }
    }

    /**
     * After any refused permission that will not be asked again, sends the user to the settings.
     */
    public static void onPermissionsResult(Activity activity, int requestCode, String[] perms, int[] grantResults) {
        boolean blocked = false;
        // Only code 321 is examined. On platforms before M nothing counts as blocked, and no
        // dialog is shown.
        if (requestCode == 321 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int i = 0; i < grantResults.length; i++) {
                // An entry is blocked when it was refused and no rationale is to be shown. For
                // example, results [granted, refused, refused] with rationale false for the third
                // set blocked. One such entry is enough, since the flag is only OR-ed.
                blocked |= grantResults[i] != PackageManager.PERMISSION_GRANTED && !activity.shouldShowRequestPermissionRationale(perms[i]);
            }
        }
        if (blocked) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("帮助");
            builder.setMessage("当前应用缺少必要权限，\n请点击设置打开所需权限。");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The data URI names this app's package, so the settings page opened is this
                    // app's details page.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                }
            });
            builder.show();
        }
    }

    /**
     * Removing a photo from the list, or opening the list in the image pager.
     */
    public static UriAdapter.PhotoClickListener photoListener(Activity activity, List<Uri> photoUris,
                                                              ArrayList<String> photoPaths, UriAdapter photoAdapter,
                                                              View flContent) {
        return new UriAdapter.PhotoClickListener() {
            @Override
            public void onPhotoRemove(int position) {
                // The uri and the path are removed at the same position so the two lists stay
                // aligned. The add area flContent is made visible again because the list now has
                // room.
                photoUris.remove(position);
                photoPaths.remove(position);
                flContent.setVisibility(View.VISIBLE);
                photoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPhotoClick(int position) {
                Bundle bundle = new Bundle();
                // The pager gets the whole path list with type 2.
                bundle.putStringArrayList("list", photoPaths);
                bundle.putInt("type", 2);
                ActivityNavigator.start(activity, ShowImagePageActivity.class, bundle);
            }
        };
    }

    /**
     * Adds the picker's result (picked photos, or one taken) to the photo list.
     */
    public static void addPickedPhotos(Activity activity, Intent data, List<Uri> photoUris, List<String> photoPaths,
                                       UriAdapter photoAdapter, ViewGroup flContent) {
        // When the result has a path list, all picked uris and paths are appended in the same
        // order. Otherwise its single capture path is appended, along with a file uri built from
        // that path. Both cases keep photoUris and photoPaths aligned.
        if (PickerResult.obtainPaths(data) != null) {
            photoUris.addAll(PickerResult.obtainUris(data));
            photoPaths.addAll(PickerResult.obtainPaths(data));
        } else {
            photoPaths.add(PickerResult.obtainCapturePath(data));
            photoUris.add(Uri.fromFile(new File(PickerResult.obtainCapturePath(data))));
        }
        // The adapter is refreshed from the whole photoUris list and also gets flContent and 1.
        photoAdapter.updateUris(activity, photoUris, flContent, 1);
    }

    /**
     * Shows an alert with one confirm button that only dismisses it. It is used for the search and
     * record messages.
     */
    public static void showAlert(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
