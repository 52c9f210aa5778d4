/*
 * The constructor fetches the dictionaries and then, depending on state, either the saved identity
 * or the remaining scan counts. startFaceAuth needs those counts before it runs the authreal flow.
 * It stores the flow's three JPEGs under CreditConfig.tempImagePath, fills in name and ID number,
 * and reports the result through syncLinkface. submitPersonInfo validates the form, asks for
 * confirmation and then calls upload, which sends the signed fields plus the image files. Both
 * uploads share signedData, which puts token and signature into a params map and returns the
 * encoded body.
 */
package com.torvanix.cashloan.module.mine.viewControl;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertType;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.authreal.api.AuthBuilder;
import com.authreal.api.AuthResult;
import com.authreal.api.OnResultListener;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.FileUtil;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.CreditConfig;
import com.torvanix.cashloan.common.DictKeys;
import com.torvanix.cashloan.common.DialogHelper;
import com.torvanix.cashloan.common.RequestCodes;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditPersonRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.DicRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.IdCardTimeRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.KeyValueRec;
import com.torvanix.cashloan.module.mine.dataModel.submit.CreditPersonLinkfaceSub;
import com.torvanix.cashloan.module.mine.dataModel.submit.CreditPersonSub;
import com.torvanix.cashloan.module.mine.viewModel.CreditPersonVM;
import com.torvanix.cashloan.network.api.MineService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActivityHelper;
import unnamed.LoadingDialog;
import unnamed.ObjectMapUtil;
import unnamed.ParamEncoder;
import unnamed.ServiceFactory;
import unnamed.SignUtil;
import unnamed.SwipeLoadCallback;

/**
 * The identity form of variant 4 (mine/creditPersonFour): one face-auth flow (authreal SDK) reads
 * the ID card's both sides and the face, the rest is picked or typed, and submit uploads it all.
 * State "20"/"30" shows the saved identity read-only.
 */
public class CreditPersonControl {
    /**
     * Shared state for every step: scans write image paths and identity into it, pickers write
     * texts into it, and upload reads all of it back.
     */
    public CreditPersonVM personVM;

    /**
     * Null until loadIdCardTime succeeds, which is only requested outside states "20" and "30".
     * While it is null, startFaceAuth does nothing, so the saved-identity view never starts a
     * scan.
     */
    private IdCardTimeRec idCardTime;
    /**
     * Null until loadDicts succeeds; until then the pickers show credit_no_dic.
     */
    private DicRec dicRec;

    public CreditPersonControl(ToolBar toolBar, String state) {
        personVM = new CreditPersonVM();
        // Requested in every state and in parallel with the state-specific request, so the two
        // answers can arrive in either order.
        loadDicts();
        if ("20".equals(state) || "30".equals(state)) {
            loadUserInfo();
        } else {
            loadIdCardTime();
        }
    }

    private void loadUserInfo() {
        Call<HttpResult<CreditPersonRec>> call = ServiceFactory.create(MineService.class).getUserInfo();
        LoadingDialog.showCancelable(call);
        call.enqueue(new SwipeLoadCallback<HttpResult<CreditPersonRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditPersonRec>> call, Response<HttpResult<CreditPersonRec>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                CreditPersonRec bean = response.body().getData();
                // Disabling the view model makes showPicker return early, so picker fields cannot
                // be changed while the saved identity is shown.
                personVM.setEnable(false);
                personVM.setName(bean.getRealName());
                personVM.setCardNo(bean.getIdNo());
                personVM.setEducation(bean.getEducation());
                personVM.setAddress(bean.getLiveAddr());
                personVM.setAddressDetail(bean.getLiveDetailAddr());
                // Latitude and longitude are kept separately so upload can rebuild them as one
                // "longitude,latitude" string.
                personVM.setLatitude(bean.getLatitude());
                personVM.setLongitude(bean.getLongitude());
                personVM.setCardPositive(bean.getFrontImg());
                personVM.setCardOpposite(bean.getBackImg());
                personVM.setFaceImg(bean.getLivingImg());
            }
        });
    }

    private void loadIdCardTime() {
        Call<HttpResult<IdCardTimeRec>> call = ServiceFactory.create(MineService.class).idCardCreditTime();
        LoadingDialog.showCancelable(call);
        call.enqueue(new SwipeLoadCallback<HttpResult<IdCardTimeRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<IdCardTimeRec>> call, Response<HttpResult<IdCardTimeRec>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                idCardTime = response.body().getData();
                // Both counts go to the view model, but only the OCR count gates startFaceAuth.
                personVM.setOcrTime(idCardTime.getOcrTime());
                personVM.setFaceTime(idCardTime.getFaceTime());
            }
        });
    }

    /** One request answers all three lists (education, marital, live time). */
    private void loadDicts() {
        Call<HttpResult<DicRec>> call = ServiceFactory.create(MineService.class).getDicts(DictKeys.educationalState);
        // A failed request, or a body with null data, leaves dicRec null.
        call.enqueue(new SwipeLoadCallback<HttpResult<DicRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<DicRec>> call, Response<HttpResult<DicRec>> response) {
                if (response.body() != null) {
                    dicRec = response.body().getData();
                }
            }
        });
    }

    /**
     * Runs the face-auth flow while scans are left (else credit_scan_error); nothing happens
     * until the count has arrived. Its images are kept in CreditConfig.tempImagePath.
     */
    public void startFaceAuth(View view) {
        final Activity activity = ActivityHelper.getActivity(view);
        if (idCardTime == null) {
            return;
        }
        // With a count of 0 or less, e.g. no scans left, only the toast is shown and the SDK is
        // not started.
        if (personVM.getOcrTimeInt() <= 0) {
            ToastUtil.show(R.string.credit_scan_error);
            return;
        }
        new AuthBuilder(new OnResultListener() {
            @Override
            public void onResult(AuthResult result) {
                if (!result.isSuccess()) {
                    ToastUtil.show(result.getMessage());
                    return;
                }
                // Seconds since the epoch prefix each file name, e.g. 1700000000front.jpg. Files
                // from different runs therefore get different names unless both runs finish within
                // the same second.
                String prefix = String.valueOf(System.currentTimeMillis() / 1000);
                personVM.setCardPositive(saveImage(activity, prefix + "front.jpg", result.getFrontImage()));
                personVM.setCardOpposite(saveImage(activity, prefix + "back.jpg", result.getBackImage()));
                personVM.setFaceImg(saveImage(activity, prefix + "face.jpg", result.getFaceImage()));
                personVM.setName(result.getName());
                personVM.setCardNo(result.getIdNo());
                // Each flow uses up one scan; the server counts it on synchronlinkface.
                personVM.setOcrTimeInt(personVM.getOcrTimeInt() - 1);
                // syncLinkface reads the paths set just above, so it must run after the three
                // saveImage calls.
                syncLinkface();
            }
        }).faceAuth(activity);
    }

    private static String saveImage(Activity activity, String name, byte[] jpeg) {
        // Returns the path built from the same directory and name whether or not the write
        // succeeded. upload later checks that the files exist.
        FileUtil.saveFile(activity, CreditConfig.tempImagePath, name, jpeg);
        return CreditConfig.tempImagePath + "/" + name;
    }

    /** Sends what the flow read to the server (the response is ignored). */
    private void syncLinkface() {
        CreditPersonLinkfaceSub sub = new CreditPersonLinkfaceSub();
        // Only the front and back images of this flow are sent here; the face image is not part of
        // this request.
        sub.setFrontImg(new File(personVM.getCardPositive()));
        sub.setBackgroudImg(new File(personVM.getCardOpposite()));
        sub.setRealName(personVM.getName());
        sub.setIdCard(personVM.getCardNo());
        sub.setType("30");
        Map<String, String> params = new HashMap<String, String>();
        String json = signedData(sub, params);
        ServiceFactory.create(MineService.class).synchronlinkface(params, json).enqueue(new SwipeLoadCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
            }
        });
    }

    /** Puts token and signMsg into params and returns the encoded, signed fields of the Sub. */
    private static String signedData(Object sub, Map<String, String> params) {
        // The Sub becomes a map and is wrapped in a TreeMap so its keys are in sorted order, then
        // the auth parameters are added. The signature is computed over a separate TreeMap copy,
        // so any change the signer makes to its argument does not reach the map that gets encoded.
        TreeMap<String, String> authParams = SignUtil.getInstance().addAuthParams(new TreeMap<String, String>(ObjectMapUtil.toMap(sub)));
        params.put("token", SignUtil.getInstance().getToken());
        params.put("signMsg", SignUtil.getInstance().signWithCommonParams(new TreeMap<String, String>(authParams)));
        // Both callers pass params and this returned string as the two arguments of their service
        // call.
        return ParamEncoder.encode(authParams);
    }

    /** Shows a picker of the list's values; the chosen value goes to the setter. */
    private void showPicker(View view, final List<KeyValueRec> list, final ValueSetter setter) {
        // Returns silently while the form is disabled and shows credit_no_dic while the list is
        // null. An empty list still opens an empty picker.
        if (!personVM.isEnable()) {
            return;
        }
        if (list == null) {
            ToastUtil.show(R.string.credit_no_dic);
            return;
        }
        // Hides the keyboard so it does not cover the picker.
        ActivityHelper.hideKeyboard(view);
        ArrayList<String> values = new ArrayList<>();
        for (KeyValueRec rec : list) {
            values.add(rec.getValue());
        }
        com.bigkoo.pickerview.OptionsPickerView picker = new com.bigkoo.pickerview.OptionsPickerView(view.getContext());
        picker.setPicker(values);
        // Non-cyclic, so the wheel stops at the first and last entries instead of wrapping around.
        picker.setCyclic(false);
        picker.setOnoptionsSelectListener(new com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Only the display text is kept; unlike the contact form, no code is stored.
                setter.set(list.get(options1).getValue());
            }
        });
        picker.show();
    }

    /**
     * Lets the three public picker methods share showPicker while each one writes a different
     * view-model field.
     */
    private interface ValueSetter {
        void set(String value);
    }

    public void showEducationPicker(View view) {
        showPicker(view, dicRec == null ? null : dicRec.getEducationalStateList(), new ValueSetter() {
            @Override
            public void set(String value) {
                personVM.setEducation(value);
            }
        });
    }

    public void showMarriagePicker(View view) {
        showPicker(view, dicRec == null ? null : dicRec.getMaritalList(), new ValueSetter() {
            @Override
            public void set(String value) {
                personVM.setMarriage(value);
            }
        });
    }

    public void showLiveTimePicker(View view) {
        showPicker(view, dicRec == null ? null : dicRec.getLiveTimeList(), new ValueSetter() {
            @Override
            public void set(String value) {
                personVM.setLiveTime(value);
            }
        });
    }

    /** The picked place comes back to the activity under requestCodeLocation. */
    public void openMap(View view) {
        Routers.openForResult(ActivityHelper.getActivity(view), UrlBuilder.build("mine/GdMap"), RequestCodes.requestCodeLocation);
    }

    /**
     * Checks face, both card sides and education (first missing one in a dialog), lets the user
     * confirm name and ID number, then uploads the form with the images.
     */
    public void submitPersonInfo(final View view) {
        final Activity activity = ActivityHelper.getActivity(view);
        // The checks run in this order and stop at the first missing item, so a user missing
        // everything hears about the face first.
        if (TextUtils.isEmpty(personVM.getFaceImg())) {
            DialogHelper.showDismissible(activity, activity.getString(R.string.credit_face_toast));
            return;
        }
        if (TextUtils.isEmpty(personVM.getCardPositive()) || TextUtils.isEmpty(personVM.getCardOpposite())) {
            DialogHelper.showDismissible(activity, activity.getString(R.string.credit_id_card_toast));
            return;
        }
        if (TextUtils.isEmpty(personVM.getEducation())) {
            DialogHelper.showDismissible(activity, activity.getString(R.string.select) + activity.getString(R.string.person_education));
            return;
        }
        // Name and ID number come from the scan and are shown so the user can check them before
        // anything is uploaded.
        String confirmContent = ContextHolder.getContext().getString(R.string.credit_confirm_toast, personVM.getName(), personVM.getCardNo());
        // The first listener dismisses and starts upload; the second only dismisses, leaving the
        // form unchanged for edits.
        DialogHelper.showWithButtons(activity, activity.getString(R.string.credit_back_update), activity.getString(R.string.credit_confirm_submit),
                confirmContent, new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        upload(activity);
                    }
                }, new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
    }

    private void upload(final Activity activity) {
        File front = new File(personVM.getCardPositive());
        File back = new File(personVM.getCardOpposite());
        File face = new File(personVM.getFaceImg());
        // The paths may point to files saved by an earlier flow. If any file is gone, a fixed
        // toast asks for a rescan and nothing is sent.
        if (!front.exists() || !back.exists() || !face.exists()) {
            ToastUtil.show("扫描文件保存错误，请重新进入进行扫描！");
            return;
        }
        CreditPersonSub sub = new CreditPersonSub();
        sub.setFrontImg(front);
        sub.setBackImg(back);
        sub.setLivingImg(face);
        sub.setRealName(personVM.getName());
        sub.setIdNo(personVM.getCardNo());
        sub.setEducation(personVM.getEducation());
        sub.setLiveAddr(personVM.getAddress());
        sub.setDetailAddr(personVM.getAddressDetail());
        // Sent as longitude first, e.g. longitude 120.1 and latitude 30.2 give "120.1,30.2".
        sub.setLiveCoordinate(personVM.getLongitude() + "," + personVM.getLatitude());
        Map<String, String> params = new HashMap<String, String>();
        String json = signedData(sub, params);
        Call<HttpResult> call = ServiceFactory.create(MineService.class).updateIdCardCreditTwo(params, json);
        LoadingDialog.showCancelable(call);
        call.enqueue(new SwipeLoadCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // Computed before the dialog so its click handler knows whether to close the
                // screen; the server message is shown in either case.
                final boolean saved = response.body().getCode() == 200;
                DialogHelper.showCancelable(activity, SweetAlertType.NORMAL_TYPE, response.body().getMsg(),
                        new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                if (saved) {
                                    activity.finish();
                                }
                            }
                        }, false);
            }
        });
    }
}
