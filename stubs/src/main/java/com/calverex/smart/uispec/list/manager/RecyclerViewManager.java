// Stand-in for the platform UI kit's list manager: a RecyclerView whose rows are drawn by the
// delegate that takes each item.
package com.calverex.smart.uispec.list.manager;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.uispec.list.bean.IUIItemBean;
import com.calverex.smart.uispec.list.delegate.BaseUIDelegate;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewManager {
    private final List<IUIItemBean> items = new ArrayList<>();
    private List<BaseUIDelegate<?, ?>> delegates = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public int getItemViewType(int position) {
            for (int i = 0; i < delegates.size(); i++) {
                if (delegates.get(i).isForViewType(items.get(position))) return i;
            }
            throw new IllegalStateException("no delegate for " + items.get(position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return delegates.get(viewType).onCreateViewHolder(parent);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((BaseUIDelegate) delegates.get(getItemViewType(position))).onBindViewHolder(items.get(position), holder);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    public void init(RecyclerView recyclerView, List<BaseUIDelegate<?, ?>> delegates, RecyclerView.LayoutManager layoutManager) {
        this.delegates = new ArrayList<>(delegates);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void updateDataNotify(List<? extends IUIItemBean> data) {
        items.clear();
        if (data != null) items.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
