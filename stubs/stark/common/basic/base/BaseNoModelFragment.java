// Stand-in for the maker's SDK fragment base: DB's fields, by name, get the views, by id name.
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.*;

import androidx.fragment.app.Fragment;

import java.lang.reflect.*;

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
            Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            mDataBinding = (DB) type.newInstance();
            for (Field field : type.getFields()) {
                field.set(mDataBinding, root.findViewById(getResources().getIdentifier(field.getName(), "id", mContext.getPackageName())));
            }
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
