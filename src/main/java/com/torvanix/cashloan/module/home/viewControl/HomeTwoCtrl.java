package com.torvanix.cashloan.module.home.viewControl;

import android.databinding.ObservableField;
import android.view.ViewGroup;

import com.erongdu.wireless.network.entity.HttpResult;
import com.torvanix.cashloan.module.home.dataModel.HomeRec;
import com.torvanix.cashloan.network.api.LoanService;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.HomeTwoFragBinder;
import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;

/**
 * The second home page (HomeTwoFragment): the home reply's title, and the user's top credit in a
 * ring whose arc shows how much of the certification is done.
 */
public class HomeTwoCtrl {
    /** Title of the home reply (bound to the page's title text). */
    public final ObservableField<String> title = new ObservableField<>();
    private final HomeTwoFragBinder binder;

    /**
     * @param width screen width in pixels; the ring's area is half as high
     */
    public HomeTwoCtrl(HomeTwoFragBinder binder, int width) {
        this.binder = binder;
        ViewGroup.LayoutParams params = binder.creditView.getLayoutParams();
        params.height = width / 2;
        binder.creditView.setLayoutParams(params);
    }

    /**
     * Asks the server for the home data and shows it.
     */
    public void reqHomeData() {
        Call<HttpResult<HomeRec>> call = ServiceFactory.create(LoanService.class).getHomeIndex();
        call.enqueue(new SwipeLoadCallback<HttpResult<HomeRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<HomeRec>> call, Response<HttpResult<HomeRec>> response) {
                HomeRec rec = response.body().getData();
                if (rec == null) {
                    return;
                }
                title.set(rec.getTitle());
                binder.creditView.setText(rec.getMaxCredit());
                binder.creditView.setProgress(authPercent(rec.getAuth()));
            }
        });
    }

    /**
     * Finished certification items as a percent of all items; 0 when unknown.
     */
    private static double authPercent(HomeRec.Auth auth) {
        if (auth == null) {
            return 0;
        }
        try {
            double total = Double.parseDouble(auth.getTotal());
            return total > 0 ? Double.parseDouble(auth.getResult()) * 100 / total : 0;
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
