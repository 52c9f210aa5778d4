/*
 * Runs the personal-information credit form. It loads a dictionary for the education, marriage and
 * live-time pickers. For types "20" and "30" it prefills the form from the server's user info;
 * otherwise it fetches the OCR and face time values that gate the two scan buttons. Every network
 * result is written into the shared CreditPersonVM, and the pick and submit methods then read it.
 * Signed requests share one pipeline: the fields become a key-sorted map, SignUtil adds auth
 * parameters, the map is signed into token and signMsg values, and ParamEncoder encodes it as the
 * body.
 */
package com.torvanix.cashloan.module.mine.viewControl;

import android.text.TextUtils;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertType;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ContextHolder;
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
import com.torvanix.cashloan.module.mine.dataModel.submit.IdCardSyncSub;
import com.torvanix.cashloan.module.mine.dataModel.submit.UpdatePersonSub;
import com.torvanix.cashloan.module.mine.viewModel.CreditPersonVM;
import com.torvanix.cashloan.network.api.MineService;
import com.torvanix.cashloan.utils.aLiveUtil.IdCardUtil;
import com.torvanix.cashloan.utils.aLiveUtil.LivenessUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.SwipeLoadCallback;
import unnamed.ServiceFactory;
import unnamed.LoadingDialog;
import unnamed.ObjectMapUtil;
import unnamed.ParamEncoder;
import unnamed.SignUtil;
import unnamed.ActivityHelper;

/**
 * Constructing this starts requests at once and their results arrive later, so dicRec and
 * idCardTime stay null until their callbacks run; each user action checks them before use.
 */
public class CreditPersonController {
    /**
     * Form state shared by all methods: load callbacks and picker listeners write into it, and
     * submit, syncLinkface and confirmAndSubmitCredit read from it.
     */
    public CreditPersonVM creditPersonVM;

    /**
     * Set only by loadIdCardTime, so it stays null for types "20" and "30" and the scan buttons
     * then do nothing.
     */
    private IdCardTimeRec idCardTime;
    /**
     * Credit type string from the caller; "20" or "30" selects prefill on load and the direct
     * update on submit, any other value selects scan times and the confirmed upload.
     */
    private String type;

    /**
     * The ToolBar is passed to loadDicts as a View only so the pickers can take its context when
     * they are built.
     */
    public CreditPersonController(ToolBar toolBar, String credit_type) {
        this.type = credit_type;
        creditPersonVM = new CreditPersonVM();
        loadDicts(toolBar);
        // The dictionary request is started first in both cases, so the pickers can be ready
        // whichever branch runs.
        if ("20".equals(type) || "30".equals(type)) {
            loadUserInfo();
        } else {
            loadIdCardTime();
        }
    }

    /**
     * Shows a cancelable loading dialog bound to this call; an empty body or null data returns
     * early and leaves the form as it was.
     */
    private void loadUserInfo() {
        Call<HttpResult<CreditPersonRec>> getUserInfo = ServiceFactory.create(MineService.class).getUserInfo();
        LoadingDialog.showCancelable(getUserInfo);
        getUserInfo.enqueue(new SwipeLoadCallback<HttpResult<CreditPersonRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditPersonRec>> call, Response<HttpResult<CreditPersonRec>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                fillFields(response.body().getData());
            }
        });
    }

    /**
     * Same pattern as loadUserInfo, but the result is kept in idCardTime as well as copied into
     * the view model.
     */
    private void loadIdCardTime() {
        Call<HttpResult<IdCardTimeRec>> idCardCreditTime = ServiceFactory.create(MineService.class).idCardCreditTime();
        LoadingDialog.showCancelable(idCardCreditTime);
        idCardCreditTime.enqueue(new SwipeLoadCallback<HttpResult<IdCardTimeRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<IdCardTimeRec>> call, Response<HttpResult<IdCardTimeRec>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                // Assigning this before the view-model setters makes idCardTime non-null, which is
                // the first condition startFaceScan and startOcrScan test.
                idCardTime = response.body().getData();
                creditPersonVM.setOcrTime(idCardTime.getOcrTime());
                creditPersonVM.setFaceTime(idCardTime.getFaceTime());
            }
        });
    }

    private void fillFields(CreditPersonRec bean) {
        // Disabling the form turns pickMarriage and pickLiveTime into no-ops, since both act only
        // while isEnable() is true.
        creditPersonVM.setEnable(false);
        creditPersonVM.setCardNo(bean.getIdNo());
        creditPersonVM.setAddress(bean.getLiveAddr());
        creditPersonVM.setAddressDetail(bean.getLiveDetailAddr());
        creditPersonVM.setCardOpposite(bean.getBackImg());
        creditPersonVM.setCardPositive(bean.getFrontImg());
        creditPersonVM.setFaceImg(bean.getLivingImg());
        creditPersonVM.setName(bean.getRealName());
        creditPersonVM.setEducation(bean.getEducation());
        creditPersonVM.setLatitude(bean.getLatitude());
        creditPersonVM.setLongitude(bean.getLongitude());
    }

    /**
     * Null until loadDicts succeeds; the picker listeners read values back from it by index.
     */
    private DicRec dicRec;

    private com.bigkoo.pickerview.OptionsPickerView educationPicker;
    private com.bigkoo.pickerview.OptionsPickerView marriagePicker;
    private com.bigkoo.pickerview.OptionsPickerView liveTimePicker;
    /**
     * Display lists for the three pickers, appended in the same order as dicRec's lists, so picker
     * index i maps to dicRec list entry i.
     */
    private ArrayList<String> educationList = new ArrayList<>();
    private ArrayList<String> maritalList = new ArrayList<>();
    private ArrayList<String> liveTimeList = new ArrayList<>();

    /**
     * A null dicRec or a null sub-list leaves that display list empty, but all three pickers are
     * still built, so later show() calls have an object to use.
     */
    private void initPickers(View view) {

        if (dicRec != null) {
            if (dicRec.getEducationalStateList() != null) {
                List<KeyValueRec> educationalStateList = dicRec.getEducationalStateList();
                for (int i = 0; i < educationalStateList.size(); i++) {
                    educationList.add(educationalStateList.get(i).getValue());
                }
            }
            if (dicRec.getMaritalList() != null) {
                List<KeyValueRec> maritalList = dicRec.getMaritalList();
                for (int i = 0; i < maritalList.size(); i++) {
                    CreditPersonController.this.maritalList.add(maritalList.get(i).getValue());
                }
            }
            if (dicRec.getLiveTimeList() != null) {
                List<KeyValueRec> liveTimeList = dicRec.getLiveTimeList();
                for (int i = 0; i < liveTimeList.size(); i++) {
                    CreditPersonController.this.liveTimeList.add(liveTimeList.get(i).getValue());
                }
            }
        }


        // Each picker takes its context from the view given to loadDicts, so that view must still
        // be attached to a live context when the dictionary arrives.
        educationPicker = new com.bigkoo.pickerview.OptionsPickerView(view.getContext());
        educationPicker.setPicker(educationList);
        educationPicker.setCyclic(false);

        marriagePicker = new com.bigkoo.pickerview.OptionsPickerView(view.getContext());
        marriagePicker.setPicker(maritalList);
        marriagePicker.setCyclic(false);

        liveTimePicker = new com.bigkoo.pickerview.OptionsPickerView(view.getContext());
        liveTimePicker.setPicker(liveTimeList);
        liveTimePicker.setCyclic(false);
    }

    /**
     * Sends one key, DictKeys.educationalState, and reads the education, marital and live-time
     * lists from the same DicRec. No loading dialog is shown, and a failed or empty response
     * leaves dicRec null.
     */
    private void loadDicts(final View view) {
        Call<HttpResult<DicRec>> dicts = ServiceFactory.create(MineService.class).getDicts(DictKeys.educationalState);
        dicts.enqueue(new SwipeLoadCallback<HttpResult<DicRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<DicRec>> call, Response<HttpResult<DicRec>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                // dicRec is assigned before initPickers runs, so once dicRec is non-null the
                // pickers already exist for the pick methods.
                dicRec = response.body().getData();
                initPickers(view);
            }
        });
    }

    /**
     * Logs the click first; without idCardTime nothing more happens, not even a toast.
     */
    public void startFaceScan(View view) {
        MobclickAgent.onEvent(ActivityHelper.getActivity(view), "CreditPerson_OpenAlive_Click,");
        if (idCardTime != null) {
            // The face time value must be above zero. For example, 0 shows credit_scan_error and 1
            // starts the permission check and liveness scan.
            if (creditPersonVM.getFaceTimeInt() > 0) {
                LivenessUtil.checkPermissionsAndStart(ActivityHelper.getActivity(view));
            } else {
                ToastUtil.show(R.string.credit_scan_error);
            }
        }
    }

    /**
     * Same gate as startFaceScan, but it checks the OCR time value.
     */
    public void startOcrScan(View view) {
        MobclickAgent.onEvent(ActivityHelper.getActivity(view), "CreditPerson_OpenCard_Click");
        if (idCardTime != null) {
            if (creditPersonVM.getOcrTimeInt() > 0) {
                // This static flag is set before the start call, so it is already in place when
                // IdCardUtil begins the scan.
                IdCardUtil.isBothSides = true;
                IdCardUtil.checkPermissionsAndStart(ActivityHelper.getActivity(view));
            } else {
                ToastUtil.show(R.string.credit_scan_error);
            }
        }
    }

    /**
     * 选择教育状态
     * @param view
     */
    public void pickEducation(final View view) {
        // The dictionary check comes before any picker use, so a missing dictionary shows
        // credit_no_dic and never touches educationPicker.
        MobclickAgent.onEvent(ActivityHelper.getActivity(view), "CreditPerson_Education_Click");
        if (dicRec == null || dicRec.getEducationalStateList() == null) {
            ToastUtil.show(R.string.credit_no_dic);
            return;
        }
        ActivityHelper.hideKeyboard(view);
        // The listener is replaced on every call, so only the most recent one writes to the view
        // model.
        educationPicker.setOnoptionsSelectListener(new com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Education, marriage and live time store the display value.
                creditPersonVM.setEducation(dicRec.getEducationalStateList().get(options1).getValue());
            }
        });
        educationPicker.show();
    }

    //选择婚姻状态
    public void pickMarriage(final View view) {
        // Only acts while the form is enabled, so nothing happens after fillFields has run.
        if (creditPersonVM.isEnable()) {
            if (dicRec == null || dicRec.getMaritalList() == null) {
                ToastUtil.show(R.string.credit_no_dic);
                return;
            }
            ActivityHelper.hideKeyboard(view);
            marriagePicker.setOnoptionsSelectListener(new com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    // options1 indexes the same list that filled maritalList. For example,
                    // choosing the third row stores getMaritalList().get(2).getValue().
                    creditPersonVM.setMarriage(dicRec.getMaritalList().get(options1).getValue());
                }
            });
            marriagePicker.show();
        }
    }

    // 选择居住时间
    public void pickLiveTime(final View view) {
        // Same checks as pickMarriage: it needs an enabled form and a non-null live-time list.
        if (creditPersonVM.isEnable()) {
            if (dicRec == null || dicRec.getLiveTimeList() == null) {
                ToastUtil.show(R.string.credit_no_dic);
                return;
            }
            ActivityHelper.hideKeyboard(view);
            liveTimePicker.setOnoptionsSelectListener(new com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    creditPersonVM.setLiveTime(dicRec.getLiveTimeList().get(options1).getValue());
                }
            });
            liveTimePicker.show();
        }
    }

    /**
     * Sends name, ID number and type without a loading dialog; the response body is not read.
     */
    public void syncIdCard(String name, String idCard, String type) {
        IdCardSyncSub idCardSyncSub = new IdCardSyncSub();
        idCardSyncSub.setIdCard(idCard);
        idCardSyncSub.setName(name);
        idCardSyncSub.setType(type);
        Call<HttpResult> call = ServiceFactory.create(MineService.class).ocrSynchron(idCardSyncSub);
        call.enqueue(new SwipeLoadCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {

            }
        });
    }

    public void prepareIdCardSync(String name, String idCard, String type) {
        IdCardSyncSub idCardSyncSub = new IdCardSyncSub();
        idCardSyncSub.setIdCard(idCard);
        idCardSyncSub.setName(name);
        idCardSyncSub.setType(type);
    }


    public void openMap(View view) {
        MobclickAgent.onEvent(ActivityHelper.getActivity(view), "CreditPerson_Map_Click");
        // The map screen returns its result to the activity under requestCodeLocation.
        Routers.openForResult(ActivityHelper.getActivity(view), UrlBuilder.build("mine/GdMap"), RequestCodes.requestCodeLocation);
    }

    /**
     * 个人信息提交
     *
     * @param view
     */
    public void submit(final View view) {
        // The analytics event is sent before validation, so it is logged even when submission
        // stops early.
        MobclickAgent.onEvent(ActivityHelper.getActivity(view), "CreditPerson_Submit_Click");
        ContextHolder.getContext().getString(R.string.input);
        // Prefix joined to a field label, so a missing education reads as the select text followed
        // by the person_education text.
        String select = ContextHolder.getContext().getString(R.string.select);


        // Checks run in order: face image, then both card sides, then education. For example, with
        // a face image present but an empty front image, the ID-card dialog shows and the method
        // returns.
        if (TextUtils.isEmpty(creditPersonVM.getFaceImg())) {
            DialogHelper.showDismissible(ActivityHelper.getActivity(view), ContextHolder.getContext().getString(R.string.credit_face_toast));
            return;
        } else if (TextUtils.isEmpty(creditPersonVM.getCardOpposite()) || TextUtils.isEmpty(creditPersonVM.getCardPositive())) {
            DialogHelper.showDismissible(ActivityHelper.getActivity(view), ContextHolder.getContext().getString(R.string.credit_id_card_toast));
            return;
        } else if (TextUtils.isEmpty(creditPersonVM.getEducation())) {
            DialogHelper.showDismissible(ActivityHelper.getActivity(view), select + ContextHolder.getContext().getString(R.string.person_education));
            return;
        } else {
            // Types "20" and "30" send the text fields at once with no confirmation; any other
            // type goes through confirmAndSubmitCredit, which also uploads the image files.
            if ("20".equals(type) || "30".equals(type)) {
                // No image files go in this branch, only text fields and the coordinate, longitude
                // first. For example, longitude 120.1 and latitude 30.2 become "120.1,30.2".
                UpdatePersonSub updatePersonSub = new UpdatePersonSub();
                //详细地址
                updatePersonSub.setDetailAddr(creditPersonVM.getAddressDetail());
                //gaode获取的地址
                updatePersonSub.setLiveAddr(creditPersonVM.getAddress());
                //教育状况
                updatePersonSub.setEducation(creditPersonVM.getEducation());
                //身份证
                updatePersonSub.setIdNo(creditPersonVM.getCardNo());
                //名字
                updatePersonSub.setRealName(creditPersonVM.getName());
                //高德经纬度
                updatePersonSub.setLiveCoordinate(creditPersonVM.getLongitude() + "," + creditPersonVM.getLatitude());


                // TreeMap orders the fields by key, e.g. education, idNo, liveAddr, realName, so
                // the signing step sees them in a fixed order whatever order toMap produced.
                Map<String, String> encapsulation = ObjectMapUtil.toMap(updatePersonSub);
                TreeMap<String, String> sortedParams = new TreeMap<String, String>(encapsulation);
                // The returned map is used twice below: a copy is signed, and the map itself is
                // encoded as the request body.
                TreeMap<String, String> authParams = SignUtil.getInstance().addAuthParams(sortedParams);
                TreeMap<String, String> stringStringTreeMap = new TreeMap<String, String>(authParams);
                Map<String, String> params = new HashMap<String, String>();
                params.put("token", SignUtil.getInstance().getToken());
                // Signing works on a separate copy, so authParams reaches ParamEncoder as a
                // separate map from the one signWithCommonParams receives.
                params.put("signMsg", SignUtil.getInstance().signWithCommonParams(stringStringTreeMap));
                String json = ParamEncoder.encode(authParams);

                Call<HttpResult> updateidCard = ServiceFactory.create(MineService.class).updateIdCardCreditTwo(params, json);
                // The loading dialog is bound to this call and stays cancelable while the update
                // is in flight.
                LoadingDialog.showCancelable(updateidCard);
                updateidCard.enqueue(new SwipeLoadCallback<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        // On success the server's message is shown, and tapping the dialog
                        // finishes the hosting activity, which ends the form.
                        MobclickAgent.onEvent(ActivityHelper.getActivity(view), "Certification_Sentime_Success_Click");
                        DialogHelper.showCancelable(ActivityHelper.getActivity(view), SweetAlertType.NORMAL_TYPE,
                                response.body().getMsg(), new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        ActivityHelper.getActivity(view).finish();
                                    }
                                }, false);
                    }
                });
            } else {
                confirmAndSubmitCredit(view);
            }
        }

    }

    /**
     * Uploads the back and front card images and the OCR image with the form fields and the type
     * fixed to "30", using the same signing pipeline as submit. No liveness image is sent, no
     * loading dialog is shown, and the response is ignored.
     */
    public void syncLinkface(){
        // The back, front and OCR images must all be in imageDir. If any is missing, a toast asks
        // for a rescan and nothing is sent.
        File filePath = new File(CreditConfig.imageDir + "/" + CreditConfig.backImgName);
        File filePath1 = new File(CreditConfig.imageDir + "/" + CreditConfig.frontImgName);
        File idCardPath = new File(CreditConfig.imageDir + "/" + CreditConfig.avatarImgName);

        if(!filePath.exists() || !filePath1.exists() || !idCardPath.exists()){
            ToastUtil.show("扫描文件保存错误，请重新进入进行扫描！");
            return;
        }
        CreditPersonLinkfaceSub creditPersonLinkfaceSub = new CreditPersonLinkfaceSub();
        creditPersonLinkfaceSub.setBackgroudImg(filePath);
        creditPersonLinkfaceSub.setFrontImg(filePath1);
        if (idCardPath.exists()) {
            creditPersonLinkfaceSub.setOcrImg(idCardPath);
        }else {
            creditPersonLinkfaceSub.setOcrImg(null);
        }
        //详细地址
        creditPersonLinkfaceSub.setDetailAddr(creditPersonVM.getAddressDetail());
        //gaode获取的地址
        creditPersonLinkfaceSub.setLiveAddr(creditPersonVM.getAddress());
        //教育状况
        creditPersonLinkfaceSub.setEducation(creditPersonVM.getEducation());
        //身份证
        creditPersonLinkfaceSub.setIdCard(creditPersonVM.getCardNo());
        //名字
        creditPersonLinkfaceSub.setRealName(creditPersonVM.getName());
        //高德经纬度
        creditPersonLinkfaceSub.setLiveCoordinate(creditPersonVM.getLongitude() + "," + creditPersonVM.getLatitude());
        // The type is set here rather than taken from the type field, so it is "30" whatever type
        // the controller was built with.
        creditPersonLinkfaceSub.setType("30");

        // Same sort, add-auth, sign-a-copy and encode sequence as the update branch of submit.
        Map<String, String> encapsulation = ObjectMapUtil.toMap(creditPersonLinkfaceSub);
        TreeMap<String, String> sortedParams = new TreeMap<String, String>(encapsulation);
        TreeMap<String, String> authParams = SignUtil.getInstance().addAuthParams(sortedParams);
        TreeMap<String, String> stringStringTreeMap = new TreeMap<String, String>(authParams);
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", SignUtil.getInstance().getToken());
        params.put("signMsg", SignUtil.getInstance().signWithCommonParams(stringStringTreeMap));
        String json = ParamEncoder.encode(authParams);

        Call<HttpResult> updateidCard = ServiceFactory.create(MineService.class).synchronlinkface(params, json);
        updateidCard.enqueue(new SwipeLoadCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {

            }
        });
    }

    /**
     * 个人信息确认提交
     *
     * @param view
     */
    public void confirmAndSubmitCredit(final View view) {
        // The confirmation text fills the credit_confirm_toast format with the current name and
        // card number, so the user sees exactly what will be sent.
        String confirmContent = ContextHolder.getContext().getString(R.string.credit_confirm_toast, creditPersonVM.getName(), creditPersonVM.getCardNo());
        // The first listener performs the upload and the second only closes the dialog.
        DialogHelper.showWithButtons(ActivityHelper.getActivity(view), ContextHolder.getContext().getString(R.string.credit_back_update), ContextHolder.getContext().getString(R.string.credit_confirm_submit),
                confirmContent, new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // The dialog is dismissed before the file checks, so it also closes when a
                        // missing file stops the upload.
                        sweetAlertDialog.dismissWithAnimation();
                        CreditPersonSub creditPersonSub = new CreditPersonSub();
                        // File paths are resolved when the user confirms, not when submit runs, so
                        // images saved by a rescan before confirming are picked up.
                        File filePath = new File(CreditConfig.imageDir + "/" + CreditConfig.backImgName);
                        File filePath1 = new File(CreditConfig.imageDir + "/" + CreditConfig.frontImgName);
                        File livingImgFile = new File(CreditConfig.imageDir + "/" + CreditConfig.aliveImgName);
                        File idCardPath = new File(CreditConfig.imageDir + "/" + CreditConfig.avatarImgName);
                        // All four images, back, front, liveness and OCR, must exist. If any one
                        // is missing a toast is shown and nothing is sent.
                        if(!filePath.exists() || !filePath1.exists() || !livingImgFile.exists() || !idCardPath.exists()){
                            ToastUtil.show("扫描文件保存错误，请重新进入进行扫描！");
                            return;
                        }
                        // The liveness data file is optional: if it is absent, the field is set to
                        // null and the upload still goes ahead.
                        File filePath2 = new File(CreditConfig.imageDir + "/" + CreditConfig.livenessProtobufName);
                        if(!filePath2.exists()){
                            creditPersonSub.setLiveness_data_file(null);
                        }else {
                            creditPersonSub.setLiveness_data_file(filePath2);
                        }

                        creditPersonSub.setBackImg(filePath);
                        creditPersonSub.setFrontImg(filePath1);
                        creditPersonSub.setLivingImg(livingImgFile);
                        if (idCardPath.exists()) {
                            creditPersonSub.setOcrImg(idCardPath);
                        }else {
                            creditPersonSub.setOcrImg(null);
                        }
                        //详细地址
                        creditPersonSub.setDetailAddr(creditPersonVM.getAddressDetail());
                        //gaode获取的地址
                        creditPersonSub.setLiveAddr(creditPersonVM.getAddress());
                        //教育状况
                        creditPersonSub.setEducation(creditPersonVM.getEducation());
                        //身份证
                        creditPersonSub.setIdNo(creditPersonVM.getCardNo());
                        //名字
                        creditPersonSub.setRealName(creditPersonVM.getName());
                        //高德经纬度
                        creditPersonSub.setLiveCoordinate(creditPersonVM.getLongitude() + "," + creditPersonVM.getLatitude());


                        Map<String, String> encapsulation = ObjectMapUtil.toMap(creditPersonSub);
                        TreeMap<String, String> sortedParams = new TreeMap<String, String>(encapsulation);
                        TreeMap<String, String> authParams = SignUtil.getInstance().addAuthParams(sortedParams);
                        TreeMap<String, String> stringStringTreeMap = new TreeMap<String, String>(authParams);
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("token", SignUtil.getInstance().getToken());
                        params.put("signMsg", SignUtil.getInstance().signWithCommonParams(stringStringTreeMap));
                        String json = ParamEncoder.encode(authParams);

                        // Uses the same updateIdCardCreditTwo endpoint as the update branch of
                        // submit, but this body also carries the image files.
                        Call<HttpResult> updateidCard = ServiceFactory.create(MineService.class).updateIdCardCreditTwo(params, json);
                        LoadingDialog.showCancelable(updateidCard);
                        updateidCard.enqueue(new SwipeLoadCallback<HttpResult>() {
                            @Override
                            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                                // Same success handling as the direct update: the server message
                                // is shown, and tapping it finishes the activity.
                                DialogHelper.showCancelable(ActivityHelper.getActivity(view), SweetAlertType.NORMAL_TYPE,
                                        response.body().getMsg(), new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                ActivityHelper.getActivity(view).finish();
                                            }
                                        }, false);
                            }
                        });
                    }
                }, new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Only closes the dialog. The form keeps its values, so the user can edit
                        // them and submit again.
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
    }


}
