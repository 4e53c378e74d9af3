// Stand-in for the maker's SDK fragment base: DB's fields, by name, get the views, by id name.
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.*;

import androidx.fragment.app.Fragment;

import java.lang.reflect.*;
import java.util.*;

public abstract class BaseNoModelFragment<DB> extends Fragment implements View.OnClickListener {
    protected DB mDataBinding;
    protected Context mContext;
    protected Activity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(onCreate(), container, false);
        mContext = getContext();
        mActivity = getActivity();
        try {
            Map<String, View> views = new TreeMap<>();
            for (Field id : Class.forName(mContext.getPackageName() + ".R$id").getFields()) {
                if (root.findViewById(id.getInt(null)) != null) views.put(id.getName(), root.findViewById(id.getInt(null)));
            }
            Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            Field[] fields = type.getFields();
            Arrays.sort(fields, Comparator.comparing(Field::getName));
            mDataBinding = (DB) type.newInstance();
            Iterator<View> next = views.values().iterator();
            for (Field field : fields) field.set(mDataBinding, next.next());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        initView();
        initData();
        return root;
    }

    public abstract int onCreate();

    public abstract int getPageType();

    public abstract void initView();

    public abstract void initData();

    public void onClickCallback(View view) {
    }

    @Override
    public void onClick(View view) {
        onClickCallback(view);
    }

    public void startActivity(Class<? extends Activity> type) {
        startActivity(new Intent(mContext, type));
    }
}
