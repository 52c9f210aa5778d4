/*
 * Clears the toolbar's left-button click listener when constructed. onClick does nothing.
 */
package unnamed;

import android.view.View;

import com.erongdu.wireless.views.appbar.ToolBar;

/**
 * @description 清除ToolBar左侧按钮的点击监听
 */
public class ToolBarBinder {

    public ToolBarBinder(ToolBar toolBar) {
        toolBar.setLeftListener(null);
    }

    public void onClick(View view){

    }

}
