package com.calverex.netdiagnosis.panel.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calverex.netdiagnosis.R;
import com.calverex.netdiagnosis.panel.model.NetCheckItem;
import com.calverex.netdiagnosis.panel.mvp.contract.INetCheckView;
import com.calverex.netdiagnosis.panel.presenter.NetworkCheckPresenter;

import java.util.List;

/**
 * The device network check screen (intent extra "devId"): the check rows with their results and
 * suggestions, the check state, and a button to check again.
 */
public class NetworkCheckActivity extends Activity implements INetCheckView {

    private NetworkCheckPresenter presenter;
    private TextView state;
    private TextView rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        state = new TextView(this);
        rows = new TextView(this);
        Button again = new Button(this);
        again.setId(R.id.btn_check_again);
        again.setText(R.string.activator_try_again);
        again.setOnClickListener(v -> presenter.onCheckAgain(v.getId()));
        root.addView(state);
        root.addView(rows);
        root.addView(again);
        setContentView(root);
        presenter = new NetworkCheckPresenter(this, getIntent(), this);
    }

    @Override
    public void showCheckItems(List<NetCheckItem> items, boolean finished) {
        StringBuilder text = new StringBuilder();
        for (NetCheckItem item : items) {
            text.append(item.getTitle());
            if (item.getResultText() != null) text.append(": ").append(item.getResultText());
            if (item.getSuggestion() != null) text.append('\n').append(item.getSuggestion());
            text.append('\n');
        }
        rows.setText(text);
    }

    @Override
    public void showCheckState(boolean checking, boolean normal) {
        state.setText(checking ? "…" : normal ? "OK" : "!");
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
