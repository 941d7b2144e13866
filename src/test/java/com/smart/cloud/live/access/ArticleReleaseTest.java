/*
 * Exercises item-release applications against the in-process ICloudServer. A signed-in user on
 * project 13 applies through the list and add-form screens. The detail view model then resolves
 * the type label from the dictionary and revokes the pending application, while a passed one is
 * refused. Each test starts from signIn, which seeds one "article_type" row mapping value "2" to
 * "Move out", and ends with tearDown, which logs out and resets the shared server. The helpers
 * data and mine unwrap ChangedAction payloads and list one operator's applications in one state.
 */
package com.smart.cloud.live.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.Screen;
import com.smart.cloud.live.access.article.view.AddArticleReleaseActivity;
import com.smart.cloud.live.access.article.view.ArticleReleaseDetailActivity;
import com.smart.cloud.live.access.article.view.ArticleReleaseListActivity;
import com.smart.cloud.live.access.article.utils.ArticleReleaseUtils;
import com.smart.cloud.live.access.article.viewmodel.ArticleReleaseDetailViewModel;
import com.smart.cloud.live.access.article.viewmodel.ArticleReleaseListViewModel;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.community.R;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.entity.ArticleReleaseDTO;
import com.smart.sdk.iowner.entity.ArticleReleaseQuery;
import com.smart.sdk.iowner.entity.DictionaryDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserInfoDTO;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Item-release applications: apply, list by status, read the type from the dictionary, revoke
 * one under audit (and not one that was passed).
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class ArticleReleaseTest {

    /**
     * One server instance serves every test in the class, so each test's rows are cleared by
     * tearDown rather than by a new server.
     */
    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    @Before
    public void signIn() {
        // The same phone is looked up again in the tests to get the user id used as the
        // application's operator.
        Backend.signIn(server, "13800000013");
        ProjectDTO project = new ProjectDTO();
        // The project is placed in the shared cache before each test builds its screens and view
        // models.
        project.setProjectId(13);
        ICloudCache.getInstance().setProject(project);
        // The dictionary entry maps value "2" to the label "Move out"; the tests store "2" as the
        // item type and expect "Move out" back as its description.
        Map<String, Object> type = new LinkedHashMap<>();
        type.put("label", "Move out");
        type.put("value", "2");
        server.insert("article_type", type);
    }

    @After
    public void tearDown() {
        // Order: the session is dropped first, then the server's rows are cleared for the next
        // test.
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    /**
     * Unchecked cast: callers pick T with an explicit type witness such as this.<Result>data(...).
     * An action that is not a ChangedAction fails here with a ClassCastException.
     */
    private static <T> T data(Object action) {
        return ((ChangedAction<T>) action).getData();
    }

    /**
     * Queries page 1 with a size of 10 through a new list view model. As the tests use it, state
     * "0" lists applications under audit and "1" those passed, and null is used after the revoke
     * to expect nothing left for the operator.
     */
    private ArticleReleaseDTO[] mine(String operator, String state) {
        ArticleReleaseQuery query = new ArticleReleaseQuery().setCurrent(1).setSize(10);
        query.setOperator(operator);
        query.setCurrentState(state);
        ArticleReleaseListViewModel list = new ArticleReleaseListViewModel(RuntimeEnvironment.getApplication());
        list.queryArticleReleaseList(query);
        // Awaits the list's live data, unwraps Response and then Page, and returns only the
        // records array.
        return this.<Response<Page<ArticleReleaseDTO>>>data(Backend.await(list.getArticleReleaseLiveData())).getData().getRecords();
    }

    @Test
    public void anApplicationUnderAuditIsListedAndRevoked() {
        // The operator is the signed-in user's id turned into a string, which is the form the list
        // query and the inserted rows use.
        String operator = String.valueOf(server.select("user", u -> "13800000013".equals(u.get("phone"))).get(0).get("id"));
        // Applied for on the form that the list's add button opens: the user's house, the type, Submit.
        server.insert("frame", new LinkedHashMap<>(Map.of("id", "b13", "name", "Building 13 ", "puid", "0", "level", 2)));
        // With the building row above, these rows form a chain by puid: building b13 at level 2,
        // unit u13 at level 3, room h13 at level 4. The form's room label is checked only for
        // ending in "Room 1301", so the trailing spaces in the names do not matter.
        server.insert("frame", new LinkedHashMap<>(Map.of("id", "u13", "name", "Unit 1 ", "puid", "b13", "level", 3)));
        server.insert("frame", new LinkedHashMap<>(Map.of("id", "h13", "name", "Room 1301", "puid", "u13", "level", 4)));
        // Links the signed-in user to room h13 with household type 1 and audit status 2. The add
        // form's room label is awaited only after this link exists.
        server.insert("house_person", new LinkedHashMap<>(Map.of("houseId", "h13", "userId", server.select("user", u -> "13800000013".equals(u.get("phone"))).get(0).get("id"),
                "telephone", "13800000013", "personName", "Owner", "householdType", 1, "auditStatus", 2)));
        ArticleReleaseListActivity list = Robolectric.buildActivity(ArticleReleaseListActivity.class).setup().get();
        // Waits until the type list held by ArticleReleaseUtils is non-null and non-empty after
        // the list screen opens, so the form built next has a type to show.
        Backend.waitUntil(() -> ArticleReleaseUtils.getArticleReleaseTypeList() != null && !ArticleReleaseUtils.getArticleReleaseTypeList().isEmpty());
        list.findViewById(R.id.tv_add_article_release).performClick();
        // The list starts the form for a result, and Robolectric only records that intent, so the
        // form is built by hand from it.
        AddArticleReleaseActivity form = Robolectric.buildActivity(AddArticleReleaseActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        TextView room = form.findViewById(R.id.tv_community_room_name);
        Backend.waitUntil(() -> room.getText().toString().endsWith("Room 1301"));
        // Laid out at phone size so that the RecyclerView creates its rows; without a layout,
        // getChildAt(0) would have no row to return.
        RecyclerView types = Screen.laidOut(form.findViewById(R.id.rv_article_release_type));
        assertEquals(List.of("Move out"), Screen.shownTexts(types.getChildAt(0)));
        // Selects the only type row, "Move out", before the phone and description are filled in.
        types.getChildAt(0).performClick();
        ((EditText) form.findViewById(R.id.et_input_phone_number)).setText("13800000013");
        ((EditText) form.findViewById(R.id.et_article_release_desc)).setText("Sofa and two boxes");
        form.findViewById(R.id.btn_submit).performClick();
        // The queries below run only after the submit has finished the form.
        Backend.waitUntil(form::isFinishing);

        ArticleReleaseDetailViewModel detail = new ArticleReleaseDetailViewModel(RuntimeEnvironment.getApplication());
        detail.queryReleaseTypeByDict();
        // The detail view model reads the types from the dictionary. That list is stored back into
        // ArticleReleaseUtils, where getReleaseTypeDescById looks up "2" and gets "Move out".
        ArticleReleaseUtils.setArticleReleaseTypeList(this.<Response<List<DictionaryDTO>>>data(Backend.await(detail.getReleaseTypeByDict())).getData());
        // The new application is the only one under audit, and no application of this operator has
        // passed yet.
        ArticleReleaseDTO[] auditing = mine(operator, "0");
        assertEquals(1, auditing.length);
        assertEquals("Move out", ArticleReleaseUtils.getReleaseTypeDescById(auditing[0].getItemType()));
        assertEquals(0, mine(operator, "1").length);

        // The application's server-generated id is passed to the revoke call.
        detail.revokeAudit(auditing[0].getId());
        assertTrue(this.<Result>data(Backend.await(detail.getRevokeApplyLiveData())).isSuccess());
        // After the revoke, nothing is listed for the operator with no state given.
        assertEquals(0, mine(operator, null).length);
    }

    /** After a rotation the release list shows the user's application again, and a tap on it opens its detail. */
    @Test
    public void anApplicationTappedAfterARotationOpensItsDetail() {
        // The user row's id doubles as the cached user's id and, as a string, as the application's
        // operator, so the list shows this row as the user's own.
        Map<String, Object> me = server.select("user", u -> "13800000013".equals(u.get("phone"))).get(0);
        UserCache.setUserInfoDTO(new UserInfoDTO().setId((Integer) me.get("id")));
        Map<String, Object> passed = new LinkedHashMap<>();
        passed.put("operator", String.valueOf(me.get("id")));
        passed.put("auditStatus", 1);
        passed.put("itemType", "2");
        passed.put("itemDesc", "Sofa and two boxes");
        // An already passed application (audit status 1) of type "2", which the list shows by its
        // description.
        server.insert("article", passed);
        ActivityController<ArticleReleaseListActivity> list = Robolectric.buildActivity(ArticleReleaseListActivity.class).setup();
        // The row must show before the rotation, so the wait after recreate checks that it is
        // shown again rather than for the first time.
        Backend.waitUntil(() -> Screen.shows(list.get().getWindow().getDecorView(), "Sofa and two boxes"));
        // recreate destroys and rebuilds the activity as a configuration change does; list.get()
        // then returns the new instance, so the decor view is read afresh.
        list.recreate();
        View window = list.get().getWindow().getDecorView();
        Backend.waitUntil(() -> Screen.shows(window, "Sofa and two boxes"));
        // A real touch at the middle of the text, so the row's own click handling has to open the
        // detail.
        Screen.tap(window, "Sofa and two boxes");
        // The detail is started for a result from the recreated activity, whose shadow holds the
        // recorded intent.
        assertEquals(ArticleReleaseDetailActivity.class.getName(),
                shadowOf(list.get()).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aPassedApplicationIsNotRevoked() {
        // Another operator's application that has already passed audit; the revoke is sent
        // straight through the detail view model.
        Map<String, Object> passed = new LinkedHashMap<>();
        passed.put("operator", "someone");
        passed.put("auditStatus", 1);
        // The server generates the id and returns it in the stored row.
        String id = (String) server.insert("article", passed).get("id");
        ArticleReleaseDetailViewModel detail = new ArticleReleaseDetailViewModel(RuntimeEnvironment.getApplication());
        detail.revokeAudit(id);
        assertFalse(this.<Result>data(Backend.await(detail.getRevokeApplyLiveData())).isSuccess());
    }
}
