// Stand-in for the backend's My-page api (complaints), written for local runs and tests; not the real
// service. Log out (api/loginout, which ends the token's session only) and the contact fields of api/config
// are in BackendServer and Catalog. Complaints are kept in memory per server.
package backend;

import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MyApi {
    /** One received complaint: who sent it, its text, its contact and its images (file name -> bytes). */
    public record Complaint(String userId, String content, String contact, Map<String, byte[]> images) {}

    private static final Map<BackendServer, List<Complaint>> COMPLAINTS = new ConcurrentHashMap<>();

    private MyApi() {}

    static void register(BackendServer s) {
        List<Complaint> list = new CopyOnWriteArrayList<>();
        COMPLAINTS.put(s, list);
        s.api("POST", "/api/complaint", r -> complaint(s, r, list));
    }

    /** The complaints this server received, oldest first. */
    public static List<Complaint> complaints(BackendServer s) {
        return new ArrayList<>(COMPLAINTS.getOrDefault(s, List.of()));
    }

    /** Multipart fields content and contact_information (JSON strings from the app's converter) and files file[]. */
    private static Object complaint(BackendServer s, BackendServer.Req r, List<Complaint> list) {
        BackendServer.User u = s.auth(r);
        String content = "", contact = "";
        Map<String, byte[]> images = new LinkedHashMap<>();
        for (Part p : parts(r)) {
            if (p.fileName != null) images.put(p.fileName, p.body);
            else if (p.name.equals("content")) content = p.text();
            else if (p.name.equals("contact_information")) contact = p.text();
        }
        if (content.isBlank()) throw new BackendServer.ApiError(BackendServer.BAD_INPUT, "举报内容不能为空");
        if (contact.isBlank()) throw new BackendServer.ApiError(BackendServer.BAD_INPUT, "联系方式不能为空");
        list.add(new Complaint(u.id, content, contact, images));
        return "已收到举报：" + content.length() + "字，联系方式" + contact + "，图片" + images.size() + "张";
    }

    private record Part(String name, String fileName, String type, byte[] body) {
        String text() {
            String t = new String(body, StandardCharsets.UTF_8).trim();
            return type != null && type.startsWith("application/json") ? JsonParser.parseString(t).getAsString() : t;
        }
    }

    /** Splits a multipart/form-data body into its parts. */
    private static List<Part> parts(BackendServer.Req r) {
        List<Part> out = new ArrayList<>();
        String ct = r.header("Content-Type");
        int b = ct == null ? -1 : ct.indexOf("boundary=");
        if (b < 0) return out;
        String boundary = "--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps one char per byte, so indexes in the text are indexes in the body.
        String all = new String(r.body, StandardCharsets.ISO_8859_1);
        int pos = all.indexOf(boundary);
        while (pos >= 0) {
            int start = pos + boundary.length();
            if (all.startsWith("--", start)) break;
            int headEnd = all.indexOf("\r\n\r\n", start);
            int next = all.indexOf("\r\n" + boundary, headEnd);
            if (headEnd < 0 || next < 0) break;
            String name = null, fileName = null, type = null;
            for (String line : all.substring(start, headEnd).split("\r\n")) {
                String l = line.toLowerCase();
                if (l.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    fileName = attr(line, "filename");
                } else if (l.startsWith("content-type:")) {
                    type = l.substring(13).trim();
                }
            }
            byte[] body = new byte[next - headEnd - 4];
            System.arraycopy(r.body, headEnd + 4, body, 0, body.length);
            if (name != null) out.add(new Part(name, fileName, type, body));
            pos = next + 2;
        }
        return out;
    }

    private static String attr(String header, String key) {
        int i = header.indexOf(" " + key + "=\"");
        if (i < 0) i = header.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 3;
        String v = header.substring(from, header.indexOf('"', from));
        return new String(v.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }
}
