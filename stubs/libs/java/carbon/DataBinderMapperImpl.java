/*
 * Stand-in for the data-binding mapper generated inside the Carbon library (tk.zielony:carbon),
 * which no registry here serves. Written from how this app uses it: the app's own
 * DataBinderMapperImpl lists it in collectDependencies(). The stand-in library has no bound
 * layouts, so this mapper maps nothing.
 */
package carbon;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
