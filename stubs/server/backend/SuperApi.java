// Stand-in for the backend's proofreading: a proofreading prompt on api/deepseek/v3 ("请校对如下文本：```...```")
// is answered with {"errorList":[...]} computed from the text (doubled function words and a small table of
// common misspellings), in a fenced json block as the app reads it; not the real service. Any other question
// goes to the api/deepseek/v3 handler registered before this one (the chat stand-in).
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SuperApi {
    /** Common misspellings and their right forms. */
    static final Map<String, String> MISSPELLINGS = new LinkedHashMap<>();
    static {
        String[] pairs = {"声声不息", "生生不息", "再接再励", "再接再厉", "迫不急待", "迫不及待", "一股作气", "一鼓作气",
                "按步就班", "按部就班", "莫明其妙", "莫名其妙", "谈笑风声", "谈笑风生", "走头无路", "走投无路",
                "甘败下风", "甘拜下风", "默守成规", "墨守成规", "川流不止", "川流不息", "情不自尽", "情不自禁"};
        for (int i = 0; i < pairs.length; i += 2) MISSPELLINGS.put(pairs[i], pairs[i + 1]);
    }
    /** Function words that are never meant to be written twice in a row, and doubled English words. */
    static final Pattern DOUBLED = Pattern.compile("([的了是在和与就也都把被])\\1|\\b([A-Za-z]+)\\s+\\2\\b");
    static final Pattern PROOF_PROMPT = Pattern.compile("^请校对如下文本：```([\\s\\S]*?)```");

    static void register(BackendServer s) {
        BackendServer.Route chat = s.route("POST", "/api/deepseek/v3");
        s.api("POST", "/api/deepseek/v3", r -> {
            String text = r.bodyText();
            JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            String question = body.has("question") ? body.get("question").getAsString() : "";
            Matcher m = PROOF_PROMPT.matcher(question);
            if (!m.find()) {
                if (chat == null) throw new BackendServer.ApiError(BackendServer.BAD_INPUT, "请输入问题");
                return chat.handle(r);
            }
            s.auth(r);
            return Map.of("question", question, "response", "```json\n" + s.gson.toJson(proofread(m.group(1))) + "\n```");
        });
    }

    /** {"errorList":[{originText, correctText}]}: each error found in the text, once. */
    static Map<String, Object> proofread(String text) {
        Map<String, String> found = new LinkedHashMap<>();
        Matcher m = DOUBLED.matcher(text);
        while (m.find()) found.putIfAbsent(m.group(), m.group(1) != null ? m.group(1) : m.group(2));
        for (Map.Entry<String, String> e : MISSPELLINGS.entrySet())
            if (text.contains(e.getKey())) found.putIfAbsent(e.getKey(), e.getValue());
        List<Map<String, String>> errors = new ArrayList<>();
        found.forEach((origin, correct) -> errors.add(Map.of("originText", origin, "correctText", correct)));
        return Map.of("errorList", errors);
    }
}
