/*
 * Tests the profile against the shared ICloudServer. One test works through PersonInfoViewModel:
 * it uploads a small file, saves the returned path on the profile with a name, and reads the
 * profile back. The other opens PersonalInfoActivity and checks that tapping the name row shows an
 * InputDialog. Each view-model result is awaited from its LiveData, and tearDown logs out and
 * resets the server.
 */
package com.smart.cloud.live.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.R;
import com.smart.cloud.live.dialog.InputDialog;
import com.smart.cloud.live.mine.view.PersonalInfoActivity;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.mine.viewmodel.PersonInfoViewModel;
import com.smart.sdk.iowner.base.ICloudConfig;
import com.smart.sdk.iowner.entity.FileUrlDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserInfoDTO;
import com.smart.sdk.iowner.entity.UserInfoModify;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Personal info: a new avatar is uploaded to the user's photo folder, saved on the profile with
 * the name and sex, and read back under the file host.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {

    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    @After
    public void tearDown() {
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anUploadedAvatarIsSavedOnTheProfile() throws Exception {
        Backend.signIn(server, "13800000041");
        File photo = File.createTempFile("avatar", ".jpg");
        // A few bytes are enough, because only the stored path is checked, never the image.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});

        PersonInfoViewModel info = new PersonInfoViewModel(RuntimeEnvironment.getApplication());
        info.uploadAvatarFile(photo);
        String path = ((ChangedAction<Response<FileUrlDTO>>) Backend.await(info.getUploadAvatarLivedata())).getData().getData().getPath();
        // The returned path ends with the photo folder followed by the temp file's own name, so
        // the uploaded file keeps its name.
        assertTrue(path, path.endsWith("/photo/" + photo.getName()));

        // Of the values saved here, only the name and the avatar are checked when the profile is
        // read back.
        UserInfoModify modify = new UserInfoModify("13800000041", 1, "Lin");
        modify.setAvatar(path);
        info.setUserCenterInfo(modify);
        assertTrue(((ChangedAction<Result>) Backend.await(info.getSetUserResult())).getData().isSuccess());

        info.queryUserCenterInfo();
        UserInfoDTO user = ((ChangedAction<Response<UserInfoDTO>>) Backend.await(info.getUserInfoResult())).getData().getData();
        assertEquals("Lin", user.getTrueName());
        // The avatar comes back as the file host followed by the path without its leading slash,
        // so a path like /a/photo/x.jpg reads back as the file host plus a/photo/x.jpg.
        assertEquals(ICloudConfig.getFileHost() + path.substring(1), user.getAvatar());
    }

    @Test
    public void tappingTheNameRowOpensTheNameDialog() {
        Backend.signIn(server, "13800000041");
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        // The click goes straight to the name row, so the row's own listener is what opens the
        // dialog.
        info.findViewById(R.id.ll_user_name).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof InputDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
