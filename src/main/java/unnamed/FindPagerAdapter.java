/*
 * Supplies one ViewPager page per title for FindFragment. It inflates the notice layout at
 * position 0 and the active layout elsewhere, adds each page to the container, and removes it
 * again on destroy.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvanix.cashloan.R;

import java.util.List;

public class FindPagerAdapter extends PagerAdapter {
    private List<String> titles;

    public FindPagerAdapter(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return this.titles == null ? 0 : this.titles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View view = null;
        // Any position other than 0 gets find_frag_active, so extra titles would all reuse that
        // layout.
        if (position == 0) {
            view = inflater.inflate(R.layout.find_frag_notice, null, false);
        } else {
            view = inflater.inflate(R.layout.find_frag_active, null, false);
        }
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // There is no bounds check, so a position outside titles throws IndexOutOfBoundsException.
        return titles.get(position);
    }
}
