// Stand-in for the chat model behind api/deepseek/v3, api/baidu/deepseek/chat and
// api/baidu/deepseek/response, written for local runs and tests; not the real model. Each answer is
// composed from the question; an R1 answer is handed out one line per poll, then marked done.
// A question uses one unit of the user's "baiduChat" quota (VIPs are not counted).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ChatApi {
    /** The chat quota is used up. */
    static final int NO_QUOTA = 4030;
    private static final String[] STEPS = {
            "先弄清“%s”指的是什么、范围有多大；",
            "再看“%s”背后的关键因素和它们之间的关系；",
            "然后把“%s”放到你的实际情况里比较几种做法；",
            "最后就“%s”定下一步可以马上去做的事。"};

    /** An R1 answer being handed out: its owner, question, lines and how many went out. */
    private static final class Answer {
        final String userId, question;
        final List<String> parts;
        int sent;
        Answer(String userId, String question, List<String> parts) {
            this.userId = userId;
            this.question = question;
            this.parts = parts;
        }
    }

    private ChatApi() {}

    static void register(BackendServer s) {
        Map<String, Answer> answers = new ConcurrentHashMap<>();
        s.api("POST", "/api/deepseek/v3", r -> {
            BackendServer.User u = s.auth(r);
            String q = field(s, r, "question");
            use(u, q);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("question", q);
            m.put("response", reply(q, "DeepSeek-V3"));
            return m;
        });
        s.api("POST", "/api/baidu/deepseek/chat", r -> {
            BackendServer.User u = s.auth(r);
            String id = field(s, r, "question_id"), q = field(s, r, "question");
            if (id.isEmpty()) throw new BackendServer.ApiError(BackendServer.BAD_INPUT, "缺少问题编号");
            use(u, q);
            List<String> parts = new ArrayList<>();
            for (String line : reply(q, "DeepSeek-R1").split("\n")) parts.add(line + "\n");
            answers.put(id, new Answer(u.id, q, parts));
            return dsk("", q, false);
        });
        s.api("POST", "/api/baidu/deepseek/response", r -> {
            BackendServer.User u = s.auth(r);
            String id = r.param("question_id");
            Answer a = answers.get(id);
            if (a == null || !a.userId.equals(u.id)) throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "没有这个问题");
            synchronized (a) {
                String part = a.parts.get(a.sent++);
                boolean done = a.sent >= a.parts.size();
                if (done) answers.remove(id, a);
                return dsk(part, a.question, done);
            }
        });
    }

    /** A field of the JSON body. */
    private static String field(BackendServer s, BackendServer.Req r, String name) {
        JsonObject body = s.gson.fromJson(r.bodyText(), JsonObject.class);
        JsonElement e = body == null ? null : body.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static void use(BackendServer.User u, String question) {
        if (question.isEmpty()) throw new BackendServer.ApiError(BackendServer.BAD_INPUT, "请输入聊天内容");
        if (!u.consume("baiduChat")) throw new BackendServer.ApiError(NO_QUOTA, "对话次数已用完，开通会员可继续使用");
    }

    /** The model's answer, built from the question's topic and its parts. */
    static String reply(String question, String model) {
        String topic = question.replaceAll("[\\s？?。！!，,]+$", "");
        List<String> words = new ArrayList<>();
        for (String w : topic.split("[\\s，,。.？?！!、；;：:]+")) if (!w.isEmpty()) words.add(w);
        if (words.isEmpty()) words.add(question);
        StringBuilder sb = new StringBuilder("关于“" + topic + "”，" + model + "的思路如下：\n");
        for (int i = 0; i < STEPS.length; i++)
            sb.append(i + 1).append(". ").append(String.format(STEPS[i], words.get(i % words.size()))).append('\n');
        sb.append("以上按你的").append(question.length()).append("字问题整理，共").append(words.size()).append("个要点。");
        return sb.toString();
    }

    private static Map<String, Object> dsk(String content, String question, boolean done) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("content", content);
        m.put("reasoning_content", "");
        m.put("question", question);
        m.put("finish_status", done);
        return m;
    }
}
