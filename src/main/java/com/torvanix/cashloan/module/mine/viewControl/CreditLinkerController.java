/*
 * Builds the emergency contact form. The constructor sets the toolbar title and fetches the
 * relation dictionary, and only after that arrives does it load the saved contacts, skipped when
 * state is "10". It waits because showing a saved relation needs the dictionary to turn its code
 * into text. Relation pickers write a display text into the view model and a code into
 * relationCode1 or relationCode2; submit sends the codes, not the texts. Phone numbers come from
 * the system picker through activity results and showPhonePicker, which fills slot 0 or 1.
 */
package com.torvanix.cashloan.module.mine.viewControl;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditLinkerRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.DicRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.KeyValueRec;
import com.torvanix.cashloan.module.mine.viewModel.CreditLinkerVM;
import com.torvanix.cashloan.network.api.MineService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.ActivityHelper;
import unnamed.LoadingDialog;
import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;

/**
 * Emergency contacts: two contacts, names typed or taken with the phone number from the system
 * contacts, relations from the KINSFOLK_RELATION / CONTACT_RELATION dictionaries; "next" saves
 * them on the server and closes the screen.
 */
public class CreditLinkerController {
    /**
     * Holds the names, phones and relation texts of both contacts for the layout. Relation codes
     * are kept apart in the fields below.
     */
    public CreditLinkerVM viewModel = new CreditLinkerVM();

    private final ToolBar toolBar;
    private final String state;
    /**
     * Null until the dictionary request succeeds. While null, the relation pickers show
     * credit_no_dic, and loadContacts is never started before it is set.
     */
    private DicRec dicRec;
    /**
     * Server codes of the chosen relations. submit checks and sends these rather than the texts in
     * viewModel, so a relation text alone does not satisfy the form.
     */
    private String relationCode1;
    private String relationCode2;

    public CreditLinkerController(ToolBar toolBar, String state) {
        this.toolBar = toolBar;
        this.state = state;
        toolBar.setTitle(R.string.credit_linker_title);
        ServiceFactory.create(MineService.class).getDicts("KINSFOLK_RELATION").enqueue(new SwipeLoadCallback<HttpResult<DicRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<DicRec>> call, Response<HttpResult<DicRec>> response) {
                dicRec = response.body().getData();
                // State "10" skips fetching saved contacts and leaves the form empty.
                if (!"10".equals(CreditLinkerController.this.state)) {
                    loadContacts();
                }
            }
        });
    }

    /** Fills the form with the saved contacts (relation codes shown by their dictionary text). */
    private void loadContacts() {
        ServiceFactory.create(MineService.class).getContactInfoList().enqueue(new SwipeLoadCallback<HttpResult<ListData<CreditLinkerRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<CreditLinkerRec>>> call, Response<HttpResult<ListData<CreditLinkerRec>>> response) {
                if (response.body().getData() == null || response.body().getData().getList() == null) {
                    return;
                }
                // A record of type "10" fills the first slot and looks its relation up in the
                // kinsfolk list; any other type fills the second slot using the contact list. If
                // two records map to the same slot, the later one overwrites the earlier.
                for (CreditLinkerRec rec : response.body().getData().getList()) {
                    if ("10".equals(rec.getType())) {
                        viewModel.setName1(rec.getName());
                        viewModel.setPhone1(rec.getPhone());
                        relationCode1 = rec.getRelation();
                        viewModel.setRelation1(valueOf(dicRec.getKinsfolkRelationList(), rec.getRelation()));
                    } else {
                        viewModel.setName2(rec.getName());
                        viewModel.setPhone2(rec.getPhone());
                        relationCode2 = rec.getRelation();
                        viewModel.setRelation2(valueOf(dicRec.getContactRelationList(), rec.getRelation()));
                    }
                }
            }
        });
    }

    /**
     * Linear search for the entry whose code equals code, returning its display text. With a null
     * list or no match it returns the code itself, e.g. an unknown code "X" is shown as "X".
     */
    private static String valueOf(List<KeyValueRec> list, String code) {
        if (list != null) {
            for (KeyValueRec rec : list) {
                if (rec.getCode().equals(code)) {
                    return rec.getValue();
                }
            }
        }
        return code;
    }

    /** A click on the phone text opens the system contact picker for result reqCode (0 or 1). */
    public static void openContactPicker(final TextView textView, final int reqCode) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_PICK on Contacts.CONTENT_URI delivers the chosen contact to the hosting
                // activity's onActivityResult with reqCode; reading its numbers happens there.
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                ActivityHelper.getActivity(v).startActivityForResult(intent, reqCode);
            }
        });
    }

    /** A contact with several numbers: the user picks one for slot reqCode (0 first, 1 second). */
    public void showPhonePicker(final String name, final String[] phones, final int reqCode) {
        // This method receives no view, so it takes the activity from the toolbar instead.
        OptionsPickerView<String> picker = new OptionsPickerView<>(ActivityHelper.getActivity(toolBar));
        picker.setPicker(new ArrayList<>(Arrays.asList(phones)));
        picker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Spaces and hyphens are stripped, e.g. "12 34-56" becomes "123456".
                String phone = phones[options1].replaceAll(" ", "").replaceAll("-", "");
                // Any reqCode other than 0 fills the second slot.
                if (reqCode == 0) {
                    viewModel.setName1(name);
                    viewModel.setPhone1(phone);
                } else {
                    viewModel.setName2(name);
                    viewModel.setPhone2(phone);
                }
            }
        });
        picker.show();
    }

    public void showKinsfolkRelationPicker(View view) {
        showRelationPicker(view, dicRec == null ? null : dicRec.getKinsfolkRelationList(), true);
    }

    public void showContactRelationPicker(View view) {
        showRelationPicker(view, dicRec == null ? null : dicRec.getContactRelationList(), false);
    }

    private void showRelationPicker(View view, final List<KeyValueRec> list, final boolean first) {
        // A missing or empty dictionary list shows a toast instead of opening an empty picker.
        if (list == null || list.isEmpty()) {
            ToastUtil.show(ContextHolder.getContext().getString(R.string.credit_no_dic));
            return;
        }
        ArrayList<String> values = new ArrayList<>();
        for (KeyValueRec rec : list) {
            values.add(rec.getValue());
        }
        OptionsPickerView<String> picker = new OptionsPickerView<>(ActivityHelper.getActivity(view));
        picker.setPicker(values);
        picker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                if (first) {
                    // options1 indexes list directly because values was built from list in the
                    // same order.
                    relationCode1 = list.get(options1).getCode();
                    viewModel.setRelation1(list.get(options1).getValue());
                } else {
                    relationCode2 = list.get(options1).getCode();
                    viewModel.setRelation2(list.get(options1).getValue());
                }
            }
        });
        picker.show();
    }

    public void submit(final View view) {
        // All six values must be non-empty. Relations are checked by code, so a relation restored
        // through loadContacts counts because its code was stored there too.
        if (TextUtils.isEmpty(viewModel.getName1()) || TextUtils.isEmpty(viewModel.getPhone1()) || TextUtils.isEmpty(relationCode1)
                || TextUtils.isEmpty(viewModel.getName2()) || TextUtils.isEmpty(viewModel.getPhone2()) || TextUtils.isEmpty(relationCode2)) {
            ToastUtil.show(ContextHolder.getContext().getString(R.string.credit_linker_incomplete));
            return;
        }
        Call<HttpResult> call = ServiceFactory.create(MineService.class).saveContact(viewModel.getName1(), viewModel.getPhone1(),
                relationCode1, viewModel.getName2(), viewModel.getPhone2(), relationCode2);
        // The loading dialog gets the call so the user can cancel the request while it runs.
        LoadingDialog.showCancelable(call);
        call.enqueue(new SwipeLoadCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // The server message is shown whatever the outcome; the screen closes only on code
                // 200.
                ToastUtil.show(response.body().getMsg());
                if (response.body().getCode() == 200) {
                    Activity activity = ActivityHelper.getActivity(view);
                    activity.finish();
                }
            }
        });
    }
}
