// Stand-in for the backend's text generation behind the result screens (api/article, api/superArticle and
// their polling api/articleresponse, api/mark, api/createTask, api/uploadFile, api/uploadChat,
// api/urlInterpret): a plain stand-in for the model that composes every answer from the request (title,
// keywords, settings, length, question, uploaded text), never a fixed text. State lives in memory.
package backend;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

final class GenerateApi {
    static final int NO_QUOTA = 4030;
    /** How long a generation takes; its parts can be polled meanwhile. */
    static final long GENERATE_MS = 1200;
    /** The words api/mark wraps in bold (markdown, as the result screen renders it). */
    static final String[] MARKED_WORDS = {"最好", "第一", "绝对", "100%", "国家级", "顶级", "唯一", "首选", "永久", "万能"};

    /** One generation: its text appears over GENERATE_MS; delivered = what polling handed out already. */
    static final class Generation {
        final String question, text;
        final long start = System.currentTimeMillis();
        int delivered;
        Generation(String question, String text) { this.question = question; this.text = text; }
        synchronized String nextPart() {
            long elapsed = System.currentTimeMillis() - start;
            int ready = (int) Math.min(text.length(), text.length() * elapsed / GENERATE_MS);
            String part = text.substring(Math.min(delivered, ready), ready);
            delivered = Math.max(delivered, ready);
            return part;
        }
    }

    final Map<String, Generation> generations = new ConcurrentHashMap<>(); // question id -> generation
    final Map<String, String> uploads = new ConcurrentHashMap<>();         // file id -> its text
    final Map<String, String> tasks = new ConcurrentHashMap<>();           // conversation id -> user id

    static void register(BackendServer s) {
        GenerateApi g = new GenerateApi();
        s.api("POST", "/api/article", r -> g.article(s, r));
        s.api("POST", "/api/superArticle", r -> g.superArticle(s, r));
        s.api("POST", "/api/articleresponse", r -> g.articleResponse(s, r));
        s.api("POST", "/api/mark", r -> g.mark(s, r));
        s.api("POST", "/api/createTask", r -> g.createTask(s, r));
        s.api("POST", "/api/uploadFile", r -> g.uploadFile(s, r));
        s.api("POST", "/api/uploadChat", r -> g.uploadChat(s, r));
        s.api("POST", "/api/urlInterpret", r -> g.urlInterpret(s, r));
    }

    static void useQuota(BackendServer.User u) {
        if (!u.consume("article")) throw new BackendServer.ApiError(NO_QUOTA, "免费次数已用完，请开通会员");
    }

    // ---- handlers ----
    private Object article(BackendServer s, BackendServer.Req r) throws InterruptedException {
        BackendServer.User u = s.auth(r);
        String title = r.param("title");
        if (title.isEmpty()) throw new BackendServer.ApiError(BackendServer.BAD_INPUT, "请输入内容");
        useQuota(u);
        Map<String, String> settings = new LinkedHashMap<>();
        String[][] names = {{"keywords", "关键词"}, {"style_code", "风格"}, {"time_code", "时代"}, {"type_code", "体裁"},
                {"grade", "年级"}, {"career", "职业"}, {"strength", "强度"}, {"language", "语言"}, {"audience", "受众"}};
        for (String[] n : names) if (!r.param(n[0]).isEmpty()) settings.put(n[1], r.param(n[0]));
        String text = compose(title, kindName(r.param("type")), settings, number(r.param("num"), 1000));
        return generate(r.param("question_id"), title, text);
    }

    private Object superArticle(BackendServer s, BackendServer.Req r) throws InterruptedException {
        BackendServer.User u = s.auth(r);
        String question = r.param("question");
        if (question.isEmpty()) throw new BackendServer.ApiError(BackendServer.BAD_INPUT, "请输入内容");
        useQuota(u);
        String text = compose(question, kindName(r.param("type")), Map.of(), number(r.param("num"), 800));
        return generate(r.param("question_id"), question, text);
    }

    /** Keeps the generation for polling, then answers with the whole text once it is done. */
    private Map<String, Object> generate(String questionId, String question, String text) throws InterruptedException {
        Generation g = new Generation(question, text);
        generations.put(questionId.isEmpty() ? UUID.randomUUID().toString() : questionId, g);
        Thread.sleep(GENERATE_MS);
        return answer(text, question);
    }

    /** The part of the text generated since the last poll for this question ("" when none is new). */
    private Object articleResponse(BackendServer s, BackendServer.Req r) {
        s.auth(r);
        s.polledQuestions.add(r.param("question_id"));
        Generation g = generations.get(r.param("question_id"));
        return g == null ? answer("", "") : answer(g.nextPart(), g.question);
    }

    private Object mark(BackendServer s, BackendServer.Req r) {
        BackendServer.User u = s.auth(r);
        String content = r.param("content");
        if (content.isEmpty()) throw new BackendServer.ApiError(BackendServer.BAD_INPUT, "未获取到识别内容");
        useQuota(u);
        for (String w : MARKED_WORDS) content = content.replace(w, "**" + w + "**");
        return content;
    }

    private Object createTask(BackendServer s, BackendServer.Req r) {
        BackendServer.User u = s.auth(r);
        String conversation = UUID.randomUUID().toString();
        tasks.put(conversation, u.id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("conversation_id", conversation);
        m.put("request_id", UUID.randomUUID().toString());
        m.put("file_id", "");
        return m;
    }

    /** Multipart: file, conversation_id, request_id (plain or JSON-quoted strings). */
    private Object uploadFile(BackendServer s, BackendServer.Req r) throws Exception {
        s.auth(r);
        Map<String, byte[]> parts = multipart(r);
        byte[] file = parts.get("file");
        if (file == null || file.length == 0) throw new BackendServer.ApiError(BackendServer.BAD_INPUT, "请上传文件");
        String id = UUID.randomUUID().toString();
        uploads.put(id, documentText(file));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("conversation_id", unquote(parts.get("conversation_id")));
        m.put("id", id);
        m.put("request_id", unquote(parts.get("request_id")));
        return m;
    }

    /** A .docx's paragraphs (its w:t runs) or a PDF's text; any other file as UTF-8 text. */
    static String documentText(byte[] file) throws Exception {
        String head = new String(file, 0, Math.min(4, file.length), StandardCharsets.ISO_8859_1);
        if (head.startsWith("PK")) {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(file))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    if (!e.getName().equals("word/document.xml")) continue;
                    NodeList paragraphs = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                            .parse(new ByteArrayInputStream(zip.readAllBytes())).getElementsByTagName("w:p");
                    StringBuilder sb = new StringBuilder();
                    for (int p = 0; p < paragraphs.getLength(); p++) {
                        NodeList runs = ((Element) paragraphs.item(p)).getElementsByTagName("w:t");
                        for (int t = 0; t < runs.getLength(); t++) sb.append(runs.item(t).getTextContent());
                        sb.append('\n');
                    }
                    return sb.toString();
                }
            }
        }
        if (head.equals("%PDF")) {
            try (PDDocument pdf = Loader.loadPDF(file)) { return new PDFTextStripper().getText(pdf); }
        }
        return new String(file, StandardCharsets.UTF_8);
    }

    private Object uploadChat(BackendServer s, BackendServer.Req r) {
        BackendServer.User u = s.auth(r);
        String text = uploads.get(r.param("file_ids"));
        if (text == null) throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "文件不存在，请重新上传");
        useQuota(u);
        String query = r.param("query");
        StringBuilder sb = new StringBuilder("# 文档解读\n\n");
        if (!query.isEmpty()) sb.append("问题：").append(query).append("\n\n");
        sb.append("文档共 ").append(text.length()).append(" 字。\n\n");
        List<String> sentences = sentences(text);
        sb.append("## 开头内容\n\n");
        for (int i = 0; i < Math.min(3, sentences.size()); i++) sb.append("- ").append(sentences.get(i)).append("\n");
        sb.append("\n## 出现最多的词\n\n").append(String.join("、", frequentWords(text, 5))).append("\n");
        return answer(sb.toString(), query);
    }

    private Object urlInterpret(BackendServer s, BackendServer.Req r) {
        BackendServer.User u = s.auth(r);
        String query = r.param("query");
        if (query.isEmpty()) throw new BackendServer.ApiError(BackendServer.BAD_INPUT, "请输入链接");
        useQuota(u);
        Matcher m = Pattern.compile("https?://\\S+").matcher(query);
        String link = m.find() ? m.group() : "";
        String rest = query.replace(link, "").trim();
        StringBuilder sb = new StringBuilder("# 网页解读\n\n");
        if (!link.isEmpty()) sb.append("链接：").append(link).append("\n\n");
        if (!rest.isEmpty()) sb.append("要求：").append(rest).append("\n\n");
        sb.append(compose(link.isEmpty() ? rest : link, "网页解读", Map.of(), 200));
        return answer(sb.toString(), query);
    }

    // ---- the stand-in model ----
    static Map<String, Object> answer(String response, String question) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("response", response);
        m.put("question", question);
        return m;
    }

    static int number(String s, int dflt) {
        Matcher m = Pattern.compile("\\d+").matcher(s);
        return m.find() ? Math.max(50, Math.min(5000, Integer.parseInt(m.group()))) : dflt;
    }

    static String kindName(String key) {
        switch (key) {
            case "gaixie": return "文案改写";
            case "runse": return "文案润色";
            case "kuoxie": return "文案扩写";
            case "suoxie": return "文案缩写";
            case "xuxie": return "文案续写";
            case "report": return "报告";
            case "script": return "脚本";
            case "novel": return "小说";
            default: return key.isEmpty() ? "文章" : key;
        }
    }

    /** A markdown text of about [length] characters on [subject], written for [kind] with the settings. */
    static String compose(String subject, String kind, Map<String, String> settings, int length) {
        String head = subject.length() > 30 ? subject.substring(0, 30) + "…" : subject;
        StringBuilder sb = new StringBuilder("# ").append(head).append("\n\n");
        sb.append("本篇").append(kind).append("围绕“").append(head).append("”展开");
        if (!settings.isEmpty()) {
            List<String> parts = new ArrayList<>();
            settings.forEach((k, v) -> parts.add(k + "：" + v));
            sb.append("（").append(String.join("，", parts)).append("）");
        }
        sb.append("。\n\n");
        List<String> topics = new ArrayList<>();
        String keywords = settings.getOrDefault("关键词", "");
        for (String k : keywords.split("[,，、\\s]+")) if (!k.isEmpty()) topics.add(k);
        for (String sentence : sentences(subject)) if (topics.size() < 6) topics.add(sentence.length() > 12 ? sentence.substring(0, 12) : sentence);
        if (topics.isEmpty()) topics.add(head);
        String[] moves = {"首先谈谈", "进一步看", "换个角度说", "再来说", "具体而言", "最后回到"};
        int i = 0;
        while (sb.length() < length) {
            String topic = topics.get(i % topics.size());
            sb.append("## ").append(i + 1).append(". ").append(topic).append("\n\n")
              .append(moves[i % moves.length]).append("“").append(topic).append("”：它与“").append(head)
              .append("”紧密相关，").append(settings.containsKey("风格") ? "以" + settings.get("风格") + "的笔调，" : "")
              .append("从第").append(i + 1).append("个层面展开，这一层面的要点是").append(topic)
              .append("，值得结合实际细细体会。\n\n");
            i++;
        }
        sb.append("总之，“").append(head).append("”值得持续关注。（约").append(length).append("字）");
        return sb.toString();
    }

    static List<String> sentences(String text) {
        List<String> out = new ArrayList<>();
        for (String s : text.split("[。！？!?.\\n]+")) if (!s.isBlank()) out.add(s.trim());
        return out;
    }

    /** The words (runs of 2 Chinese characters, or Latin words) the text repeats most, most first. */
    static List<String> frequentWords(String text, int n) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        Matcher latin = Pattern.compile("[A-Za-z]{3,}").matcher(text);
        while (latin.find()) counts.merge(latin.group().toLowerCase(), 1, Integer::sum);
        Matcher han = Pattern.compile("\\p{IsHan}+").matcher(text);
        while (han.find()) {
            String run = han.group();
            for (int i = 0; i + 2 <= run.length(); i++) counts.merge(run.substring(i, i + 2), 1, Integer::sum);
        }
        List<String> words = new ArrayList<>(counts.keySet());
        words.sort((a, b) -> counts.get(b) - counts.get(a));
        return words.subList(0, Math.min(n, words.size()));
    }

    // ---- multipart ----
    static Map<String, byte[]> multipart(BackendServer.Req r) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String type = r.header("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) return parts;
        byte[] body = r.body;
        byte[] delimiter = ("--" + type.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2; // past CRLF
            int next = indexOf(body, delimiter, start);
            if (next < 0 || start >= body.length) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                int from = headerEnd + 4, to = next - 2; // before CRLF
                byte[] value = new byte[Math.max(0, to - from)];
                System.arraycopy(body, from, value, 0, value.length);
                parts.put(name.group(1), value);
            }
            pos = next;
        }
        return parts;
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    static String unquote(byte[] value) {
        if (value == null) return "";
        String s = new String(value, StandardCharsets.UTF_8).trim();
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }
}
