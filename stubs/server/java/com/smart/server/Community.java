/*
 * The backend stand-in's community endpoints (see ICloudServer): the project's votes (list,
 * detail with the signed-in user's choices and the counts, casting a ballot) and the user's
 * to-do items (list, ignore or recover). Votes and to-do items are put in by the property side,
 * here by the tests: server.insert("vote", ...) with voteId, projectId, status (0 not started,
 * 1 in progress, 2 finished), chooseNum and items [{itemId, content}] (each answered with its
 * letter, sortName, and the vote with its number of voters, votePerson); server.insert("undone",
 * ...) with userId, projectId, businessId, itemType, personType, content, num. Also item-release
 * applications: the owner applies (auditing, status 0), lists their own by status, sees one, and
 * revokes one still auditing; the release types are the project's dictionary, put in by the tests
 * as server.insert("article_type", ...) with label and value.
 */
package com.smart.server;

import static com.smart.server.ICloudServer.fail;
import static com.smart.server.ICloudServer.ok;
import static com.smart.server.ICloudServer.page;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Community {

    private Community() {
    }

    static void register(ICloudServer server) {
        articles(server);
        server.userRoute("GET", "/pmd/projectVote/pageForMobile", (call, user) -> {
            String project = call.header("PROJECT-ID");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> vote : server.select("vote", r -> String.valueOf(r.get("projectId")).equals(project))) {
                rows.add(voteFor(server, vote, user));
            }
            return ok(page(rows, call.queryLong("current", 1), call.queryLong("size", 20)));
        });
        server.userRoute("POST", "/pmd/projectVote/vote", (call, user) -> {
            Map<String, Object> body = call.json();
            List<Map<String, Object>> votes = server.select("vote", r -> String.valueOf(r.get("voteId")).equals(String.valueOf(body.get("voteId"))));
            if (votes.isEmpty()) {
                return fail(404, "No such vote");
            }
            Map<String, Object> vote = votes.get(0);
            List<?> chosen = body.get("itemId") instanceof List ? (List<?>) body.get("itemId") : new ArrayList<>();
            if (((Number) vote.get("status")).intValue() != 1) {
                return ICloudServer.raw(200, result(1, "The vote is not open"));
            }
            if (!ballots(server, vote, user).isEmpty()) {
                return ICloudServer.raw(200, result(1, "Already voted"));
            }
            if (chosen.isEmpty() || chosen.size() > ((Number) vote.get("chooseNum")).intValue()) {
                return ICloudServer.raw(200, result(1, "Choose between 1 and " + vote.get("chooseNum") + " options"));
            }
            for (Object itemId : chosen) {
                Map<String, Object> ballot = new LinkedHashMap<>();
                ballot.put("voteId", vote.get("voteId"));
                ballot.put("userId", user.get("id"));
                ballot.put("itemId", String.valueOf(itemId));
                server.insert("ballot", ballot);
            }
            return ICloudServer.raw(200, result(0, null));
        });
        server.userRoute("GET", "/pmd/projectVote/detail/{voteId}", (call, user) -> {
            List<Map<String, Object>> votes = server.select("vote", r -> String.valueOf(r.get("voteId")).equals(call.path("voteId")));
            return votes.isEmpty() ? fail(404, "No such vote") : ok(voteFor(server, votes.get(0), user));
        });

        server.userRoute("GET", "/pmd/projectIgnoreUndoneMobile/getOwnerUndoneList", (call, user) -> {
            String project = call.header("PROJECT-ID");
            return ok(server.select("undone", r -> user.get("id").equals(r.get("userId"))
                    && String.valueOf(r.get("projectId")).equals(project)));
        });
        server.userRoute("PUT", "/pmd/projectIgnoreUndoneMobile/IgnoreOrRecoverUndone", (call, user) -> {
            List<Map<String, Object>> rows = server.select("undone", r -> user.get("id").equals(r.get("userId"))
                    && String.valueOf(r.get("businessId")).equals(call.query("businessId"))
                    && String.valueOf(r.get("itemType")).equals(call.query("itemType")));
            if (rows.isEmpty()) {
                return fail(404, "No such item");
            }
            rows.get(0).put("ignore", "1".equals(call.query("ignore")));
            return ICloudServer.raw(200, result(0, null));
        });
    }

    private static void articles(ICloudServer server) {
        server.userRoute("POST", "/pmd/projectItemAudit", (call, user) -> {
            Map<String, Object> body = call.json();
            if (body.get("itemType") == null) {
                return fail(400, "The release type is required");
            }
            Map<String, Object> row = new LinkedHashMap<>(body);
            row.put("operator", String.valueOf(user.get("id")));
            row.put("auditStatus", 0);
            server.insert("article", row);
            return ICloudServer.raw(200, result(0, null));
        });
        server.route("GET", "/pmd/projectItemAudit/page", call -> {
            String state = call.query("currentState");
            List<Map<String, Object>> rows = server.select("article", r -> String.valueOf(r.get("operator")).equals(call.query("operator"))
                    && (state == null || state.equals(String.valueOf(r.get("auditStatus")))));
            return ok(page(rows, call.queryLong("current", 1), call.queryLong("size", 20)));
        });
        server.route("GET", "/pmd/projectItemAudit/getDict", call -> ok(server.select("article_type", r -> true)));
        server.route("GET", "/pmd/projectItemAudit/{id}", call -> {
            List<Map<String, Object>> rows = server.select("article", r -> call.path("id").equals(r.get("id")));
            return rows.isEmpty() ? fail(404, "No such application") : ok(rows.get(0));
        });
        server.route("DELETE", "/pmd/projectItemAudit/{id}", call -> {
            List<Map<String, Object>> rows = server.select("article", r -> call.path("id").equals(r.get("id")));
            if (rows.isEmpty()) {
                return fail(404, "No such application");
            }
            if (!Integer.valueOf(0).equals(rows.get(0).get("auditStatus"))) {
                return ICloudServer.raw(200, result(1, "Only an application under audit can be revoked"));
            }
            rows.get(0).put("operator", null);
            return ICloudServer.raw(200, result(0, null));
        });
    }

    private static Map<String, Object> result(int code, String msg) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("msg", msg);
        result.put("data", code == 0);
        return result;
    }

    private static List<Map<String, Object>> ballots(ICloudServer server, Map<String, Object> vote, Map<String, Object> user) {
        return server.select("ballot", b -> b.get("voteId").equals(vote.get("voteId")) && b.get("userId").equals(user.get("id")));
    }

    /** The vote as the user sees it: whether and what they chose, and each option's count. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> voteFor(ICloudServer server, Map<String, Object> vote, Map<String, Object> user) {
        Map<String, Object> out = new LinkedHashMap<>(vote);
        List<String> mine = new ArrayList<>();
        for (Map<String, Object> b : ballots(server, vote, user)) {
            mine.add((String) b.get("itemId"));
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> item : (List<Map<String, Object>>) vote.get("items")) {
            Map<String, Object> copy = new LinkedHashMap<>(item);
            // An option is labelled by its place among the vote's options: A, B, C, ...
            copy.putIfAbsent("sortName", String.valueOf((char) ('A' + items.size())));
            copy.put("voteNum", server.select("ballot", b -> b.get("voteId").equals(vote.get("voteId")) && b.get("itemId").equals(item.get("itemId"))).size());
            copy.put("itemVoted", mine.contains(item.get("itemId")));
            items.add(copy);
        }
        out.put("items", items);
        out.put("votePerson", String.valueOf(server.select("ballot", b -> b.get("voteId").equals(vote.get("voteId")))
                .stream().map(b -> b.get("userId")).distinct().count()));
        out.put("isVoted", !mine.isEmpty());
        out.put("itemId", mine);
        return out;
    }
}
