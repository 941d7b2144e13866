/*
 * Lists the user's projects in two RecyclerViews, split by each ProjectDTO's enable value. It
 * makes no request of its own. It observes the project-list LiveData of the activity-scoped
 * AreaSelectViewModel, and LiveData hands its latest value to a new observer, so a list loaded
 * before this view existed is still delivered. A tap in either list publishes a ProjectBean on the
 * shared select-project LiveData.
 */
package com.smart.cloud.live.address.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.smart.cloud.live.address.adapter.AutoProjectAdapter;
import com.smart.cloud.live.address.adapter.NoAutoProjectAdapter;
import com.smart.cloud.live.address.bean.ProjectBean;
import com.smart.cloud.live.address.viewmodel.AreaSelectViewModel;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.view.DataBindingFragment;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.FragmentMyProjectBinding;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目
 */
public class MyProjectFragment extends DataBindingFragment<FragmentMyProjectBinding> {

    private AreaSelectViewModel areaSelectViewModel;

    /**
     * Both lists are cleared and rebuilt on each successful response, so repeated emissions do not
     * duplicate entries.
     */
    private final List<ProjectDTO> autoProjectList = new ArrayList<>();
    private final List<ProjectDTO> noAutoProjectList = new ArrayList<>();

    /**
     * Id handed to AutoProjectAdapter; it is 0 when the public no-argument constructor is used.
     */
    private long projectId;

    public MyProjectFragment() {
    }

    /**
     * Private, so newInstance is the only way to supply projectId.
     */
    private MyProjectFragment(long projectId) {
        this.projectId = projectId;
    }

    public static MyProjectFragment newInstance(long projectId){
        return new MyProjectFragment(projectId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        onBindViewModel();
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_my_project;
    }

    private void onBindViewModel(){
        areaSelectViewModel = getActivityViewModel(AreaSelectViewModel.class);
        areaSelectViewModel.getAllProjectList().observe(getViewLifecycleOwner(), action -> {
            // Only ChangedAction is handled; any other action leaves both lists unchanged.
            if (action instanceof ChangedAction){
                Response<List<ProjectDTO>> response = (Response<List<ProjectDTO>>) ((ChangedAction) action).getData();
                if (response.isSuccess()){
                    autoProjectList.clear();
                    noAutoProjectList.clear();
                    response.getData().stream().forEach(projectDTO -> {
                        // Enable equal to 1 sends a project to the second list; any other value
                        // sends it to the first. Example: values 1, 0 and 2 give one entry in the
                        // second list and two in the first.
                        if (projectDTO.getEnable() == 1){
                            noAutoProjectList.add(projectDTO);
                        }else {
                            autoProjectList.add(projectDTO);
                        }
                    });
                    initAutoAdapter(autoProjectList);

                    // The second header and list are made visible only when they have entries;
                    // nothing in this class hides them again.
                    if (noAutoProjectList.size() > 0){
                        mBinding.tvNoAuto.setVisibility(View.VISIBLE);
                        mBinding.rvNoAutoProject.setVisibility(View.VISIBLE);
                        initNoAutoAdapter(noAutoProjectList);
                    }
                }else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
        });
    }

    private void initAutoAdapter(List<ProjectDTO> list){
        // A new adapter and layout manager are created on each response. The adapter also receives
        // projectId.
        final AutoProjectAdapter autoProjectAdapter = new AutoProjectAdapter(list, projectId, (binding, projectDTO) -> {
            areaSelectViewModel.getSelectProjectLiveData().setValue(new ProjectBean(projectDTO));
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        mBinding.rvAutoProject.setLayoutManager(layoutManager);
        mBinding.rvAutoProject.setAdapter(autoProjectAdapter);
    }

    private void initNoAutoAdapter(List<ProjectDTO> list){
        // Same tap handling as the first list, but this adapter is given no projectId.
        final NoAutoProjectAdapter noAutoProjectAdapter = new NoAutoProjectAdapter(list, (binding, projectDTO) -> {
            areaSelectViewModel.getSelectProjectLiveData().setValue(new ProjectBean(projectDTO));
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        mBinding.rvNoAutoProject.setLayoutManager(layoutManager);
        mBinding.rvNoAutoProject.setAdapter(noAutoProjectAdapter);
    }
}
