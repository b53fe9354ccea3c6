// Stand-in for the app's HTTP backend, written for local runs and tests: the server-defined content
// (tab switches, app config, home function grid, page forms, news and agreement pages) as plain maps
// and lists whose keys are the field names of the app's beans (beans/*.kt).
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Catalog {
    private Catalog() {}

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static List<Object> list(Object... items) { return new ArrayList<>(Arrays.asList(items)); }

    static Map<String, Object> with(Map<String, Object> m, Object... kv) { m.putAll(obj(kv)); return m; }

    // ---- GET api/showconfig: List<TabConfig{key, show}> ----
    static List<Object> tabs() {
        return list(obj("key", "ai_question", "show", true), obj("key", "xz", "show", true),
                obj("key", "show_news", "show", true));
    }

    // ---- GET api/config: ConfigBean ----
    static Map<String, Object> setting(String name, Object config) {
        return obj("app_version", "1.0.0", "config", config, "name", name, "remark", "");
    }

    static Map<String, Object> config(String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("auto_renewal_agreement", setting("自动续费协议", base + "doc/renewal"));
        m.put("contact", setting("联系方式", obj("qq", "800012345", "telephone", "400-000-1234")));
        m.put("pay_method", setting("支付方式", list("wx", "ali")));
        m.put("privacy_agreement", setting("隐私政策", base + "doc/privacy"));
        m.put("show_ai_question", setting("AI问答", 1));
        m.put("show_code_login", setting("验证码登录", 1));
        m.put("show_mobile_login", setting("本机号码登录", 1));
        m.put("show_wechat_login", setting("微信登录", 0));
        m.put("show_xz", setting("写作", "1"));
        m.put("show_xy", setting("支付协议勾选", "1"));
        m.put("stream", setting("流式输出", "1"));
        m.put("vip_explain", setting("会员说明", obj("content", "开通会员后可无限次使用全部写作功能。",
                "list", list("1. 会员权益在支付成功后立即生效", "2. 虚拟商品一经售出不支持退款", "3. 如有疑问请联系客服"),
                "title", "会员说明")));
        m.put("vip_privilege", setting("会员权益", obj("title", "会员专属权益", "list", list(
                obj("desc", "无限次AI写作", "image", base + "static/privilege/write.png"),
                obj("desc", "深度思考对话", "image", base + "static/privilege/chat.png"),
                obj("desc", "文档解读不限量", "image", base + "static/privilege/doc.png"),
                obj("desc", "专属客服", "image", base + "static/privilege/service.png")))));
        m.put("vip_service_agreement", setting("会员服务协议", base + "doc/vip"));
        m.put("vip_type", setting("会员类型", list(
                obj("amount", "28", "day", "30", "desc", "连续包月", "name", "月度会员", "origin", "¥38", "type", "month"),
                obj("amount", "68", "day", "90", "desc", "每天0.76元", "name", "季度会员", "origin", "¥98", "type", "quarter"),
                obj("amount", "198", "day", "365", "desc", "每天0.54元", "name", "年度会员", "origin", "¥298", "type", "year"),
                obj("amount", "298", "day", "36500", "desc", "一次购买永久使用", "name", "永久会员", "origin", "¥598", "type", "lifetime"))));
        m.put("has_wx_service", setting("微信客服", "0"));
        m.put("news_url", obj("config", base + "news"));
        return m;
    }

    // ---- GET api/functions: HomeUIBack{banner, homeui: [HomeUIFuncList{ftype, titleIcon, listfunc: [HomeFuncsBean]}]} ----
    static Map<String, Object> func(String base, String key, String title, String subTitle, String hint) {
        return obj("title", title, "subTitle", subTitle, "icon", base + "static/icon/" + key + ".png", "hint", hint, "key", key,
                "styleList", list("正式", "活泼", "幽默", "严谨", "温情", "简洁"),
                "typeList", list("玄幻", "都市", "悬疑", "科幻", "历史", "言情"),
                "careerList", list("教师", "医生", "程序员", "销售", "公务员", "学生"),
                "szList", list("短句为主", "长句为主", "长短结合"),
                "languageList", list("中文", "英文"),
                "gradeList", list("小学", "初中", "高中", "大学"),
                "numList", list("300", "500", "800", "1000", "1500", "2000"),
                "timeList", list("现代", "近代", "古代"));
    }

    static Map<String, Object> group(String base, String ftype, Object... funcs) {
        return obj("ftype", ftype, "titleIcon", base + "static/group/" + ftype.hashCode() + ".png", "listfunc", list(funcs));
    }

    static Map<String, Object> functions(String b) {
        return obj("banner", b + "static/banner.png", "homeui", list(
                group(b, "AI对话", func(b, "chat", "AI对话", "有问必答，深度思考", "请输入你的问题")),
                group(b, "热门创作",
                        func(b, "article", "文章写作", "输入主题一键成文", "请输入文章主题"),
                        func(b, "composition", "作文", "各年级作文", "请输入作文题目"),
                        func(b, "offiAccount", "公众号文章", "爆款推文", "请输入文章主题"),
                        func(b, "speech", "演讲稿", "打动人心的演讲", "请输入演讲主题"),
                        func(b, "ad", "广告文案", "吸睛广告语", "请输入广告主题"),
                        func(b, "news", "新闻稿", "规范新闻写作", "请输入文稿主题"),
                        func(b, "novel", "小说", "故事创作", "请输入小说主题"),
                        func(b, "zhihu", "知乎回答", "专业回答", "请输入知乎问题"),
                        func(b, "comment", "影评", "电影评论", "请输入电影名称"),
                        func(b, "redbook", "小红书", "种草笔记", "请输入创作主题"),
                        func(b, "worksumry", "工作总结", "快速总结", "请输入工作内容")),
                group(b, "改写润色",
                        func(b, "oriChange", "原创改写", "换种说法", "请输入改写内容"),
                        func(b, "report", "汇报材料", "述职汇报", "请输入汇报内容"),
                        func(b, "script", "短视频脚本", "分镜脚本", "请输入短视频主题"),
                        func(b, "orImprove", "文章润色", "提升文采", "请输入润色内容")),
                group(b, "文案优化",
                        func(b, "docGaixie", "改写", "换一种表达", "请输入需要改写的文案"),
                        func(b, "docRunse", "润色", "让文字更出彩", "请输入需要润色的文案"),
                        func(b, "docKuoxie", "扩写", "内容更丰富", "请输入需要扩写的文案"),
                        func(b, "docXuxie", "续写", "接着往下写", "请输入需要续写的文案"),
                        func(b, "docSuoxie", "缩写", "精简内容", "请输入需要缩写的文案")),
                group(b, "超级写手",
                        func(b, "workSummary", "工作总结", "按岗位生成总结", ""),
                        func(b, "researchReport", "调研报告", "结构化调研报告", ""),
                        func(b, "casePlaining", "案例分析", "多角度分析案例", ""),
                        func(b, "superPlan", "策划方案", "活动策划一步到位", "")),
                group(b, "文档工具",
                        func(b, "1reportInterpret", "报告解读", "上传文档、链接或文本", ""),
                        func(b, "2articleInterpretation", "文章解读", "读懂文章主旨", ""),
                        func(b, "3mgc", "敏感词检测", "标出敏感词", ""),
                        func(b, "4contentSmelt", "内容提炼", "提炼要点", ""),
                        func(b, "5contentProofread", "内容纠错", "错别字与语病", ""))));
    }

    // ---- POST api/page/configs: List<ArticleContentItem{pageContent, title, type, reqKey, question}> ----
    /** One PageContent with every field filled (the app's bean has no defaults for a JSON reader). */
    static Map<String, Object> pc(String type, String title, String reqKey) {
        return obj("defSelect", 0, "icon", "", "hint", "", "list", list(), "listB", list(), "maxSize", 2000,
                "minHeight", 120, "must", true, "subTitle", "", "title", title, "type", type, "horCount", 3,
                "defProgress", 0, "desc", "", "minPage", 1, "maxPage", 1, "defPage", 1, "canInput", true,
                "isBold", false, "reqKey", reqKey, "uploadIcon", list(), "uploadDesc", "", "itemType", 0,
                "numMin", 0, "numMax", 2000, "content", "", "contentChoose", "", "filePath", "", "fileName", "", "fileSize", "");
    }

    static Map<String, Object> input(String title, String key, String hint) {
        return with(pc("input", title, key), "hint", hint, "maxSize", 50, "minHeight", 48, "isBold", true);
    }
    static Map<String, Object> edit(String title, String key, String hint) {
        return with(pc("edit", title, key), "hint", hint, "minHeight", 160);
    }
    static Map<String, Object> text(String key, String hint) {
        return with(pc("edit_nt", "", key), "hint", hint, "maxSize", 5000, "minHeight", 220);
    }
    static Map<String, Object> choose(String title, String key, Object... options) {
        return with(pc("choose", title, key), "list", list(options), "subTitle", "请选择一项");
    }
    static Map<String, Object> num() {
        return with(pc("num", "生成字数", "{num}"), "defSelect", 1000, "must", false);
    }
    static Map<String, Object> file(String base) {
        return with(pc("fileChoose", "上传文档", "{file}"), "uploadDesc", "支持 txt、docx、pdf，50K 以内",
                "uploadIcon", list(base + "static/upload/txt.png", base + "static/upload/docx.png", base + "static/upload/pdf.png"));
    }

    static Map<String, Object> form(String type, String title, String question, Object... items) {
        List<Object> content = list(items);
        String reqKey = "";
        for (Object o : content) {
            @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) o;
            if (reqKey.isEmpty() && question.contains((String) m.get("reqKey"))) reqKey = (String) m.get("reqKey");
        }
        return obj("pageContent", content, "title", title, "type", type, "reqKey", reqKey.isEmpty() ? "{content}" : reqKey,
                "question", question);
    }

    static List<Object> allPageConfigs(String b) {
        String url = "{url}", txt = "{content}";
        return list(
                // super-writer forms (SuperArticleAct, by function key)
                form("workSummary", "工作总结", "请以{job}的身份写一份{period}，主要工作内容如下：{content}。",
                        input("岗位", "{job}", "例如：产品经理"),
                        choose("总结类型", "{period}", "周工作总结", "月度工作总结", "季度工作总结", "年度工作总结"),
                        edit("工作内容", "{content}", "请简要列出本期完成的主要工作"), num()),
                form("researchReport", "调研报告", "请写一篇关于“{topic}”的调研报告，调研对象为{target}，报告结构：{structure}。",
                        input("调研主题", "{topic}", "例如：大学生消费习惯"),
                        with(pc("inputlist", "调研对象", "{target}"), "hint", "请输入或选择调研对象", "maxSize", 50, "minHeight", 48,
                                "list", list("大学生", "上班族", "中小企业", "社区居民", "老年人", "农村家庭")),
                        with(pc("dialog", "报告结构", "{structure}"), "hint", "请选择报告结构", "maxSize", 100, "canInput", false,
                                "content", "背景、方法、发现、建议",
                                "list", list("背景、方法、发现、建议", "现状、问题、原因、对策", "摘要、正文、结论"),
                                "listB", list(obj("title", "标准结构", "content", "背景、方法、发现、建议", "num", 4, "realCnt", "4"),
                                        obj("title", "问题导向", "content", "现状、问题、原因、对策", "num", 4, "realCnt", "4"),
                                        obj("title", "简明结构", "content", "摘要、正文、结论", "num", 3, "realCnt", "3"))),
                        num()),
                form("casePlaining", "案例分析", "请从{angle}的角度分析案例“{case}”，案例详情：{content}。",
                        input("案例名称", "{case}", "例如：某品牌危机公关"),
                        choose("分析角度", "{angle}", "SWOT分析", "问题与对策", "经验启示", "法律分析"),
                        edit("案例详情", "{content}", "请输入案例的主要经过"), num()),
                form("superPlan", "策划方案", "请写一份“{topic}”的策划方案，分为{pages}个部分，整体风格{style}。",
                        input("策划主题", "{topic}", "例如：公司年会"),
                        with(pc("page", "方案部分数", "{pages}"), "minPage", 3, "maxPage", 10, "defPage", 5, "subTitle", "3~10 个部分"),
                        choose("风格", "{style}", "正式", "创意", "简洁"), num()),
                // document tools (SuperFM, by type: tens digit = tool, last digit 1 file / 2 link / 3 text);
                // their reqKey is the tool's key, which the result screen tells apart (mgc, contentProofread)
                with(form("11", "报告解读", "请解读这份报告，提炼核心观点和关键数据。", file(b)), "reqKey", "reportInterpret"),
                with(form("12", "报告解读", "请解读网页" + url + "中的报告，提炼核心观点和关键数据。", text(url, "请输入网页地址，例如 https://…")), "reqKey", "reportInterpret"),
                with(form("13", "报告解读", "请解读以下报告内容，提炼核心观点和关键数据。", text(txt, "请粘贴报告内容")), "reqKey", "reportInterpret"),
                with(form("21", "文章解读", "请解读这篇文章的主旨、结构和写作手法。", file(b), num()), "reqKey", "articleInterpretation"),
                with(form("22", "文章解读", "请解读网页" + url + "中文章的主旨、结构和写作手法。", num(), text(url, "请输入网页地址，例如 https://…")), "reqKey", "articleInterpretation"),
                with(form("23", "文章解读", "请解读以下文章的主旨、结构和写作手法。", num(), text(txt, "请粘贴文章内容")), "reqKey", "articleInterpretation"),
                with(form("31", "敏感词检测", "请检测文档中的敏感词。", file(b)), "reqKey", "mgc"),
                with(form("33", "敏感词检测", "请检测以下文本中的敏感词。", text(txt, "请输入需要检测的文本")), "reqKey", "mgc"),
                with(form("41", "内容提炼", "请将文档内容提炼为{form}。", file(b), choose("提炼形式", "{form}", "要点摘要", "思维导图大纲", "一句话总结", "会议纪要"), num()), "reqKey", "contentSmelt"),
                with(form("42", "内容提炼", "请将网页" + url + "的内容提炼为{form}。", choose("提炼形式", "{form}", "要点摘要", "思维导图大纲", "一句话总结", "会议纪要"), num(), text(url, "请输入网页地址，例如 https://…")), "reqKey", "contentSmelt"),
                with(form("43", "内容提炼", "请将以下内容提炼为{form}。", choose("提炼形式", "{form}", "要点摘要", "思维导图大纲", "一句话总结", "会议纪要"), num(), text(txt, "请粘贴需要提炼的内容")), "reqKey", "contentSmelt"),
                with(form("51", "内容纠错", "请校对文档中的错别字和语病。", file(b)), "reqKey", "contentProofread"),
                with(form("53", "内容纠错", "请校对以下文本中的错别字和语病。", text(txt, "请输入需要纠错的文本")), "reqKey", "contentProofread"));
    }

    /** An empty type answers every form (the app caches the whole list); an unknown type is an error. */
    static List<Object> pageConfigs(String base, String type) {
        List<Object> all = allPageConfigs(base);
        if (type.isEmpty()) return all;
        List<Object> picked = new ArrayList<>();
        for (Object o : all) if (type.equals(((Map<?, ?>) o).get("type"))) picked.add(o);
        if (picked.isEmpty()) throw new BackendServer.ApiError(BackendServer.BAD_INPUT, "unknown type: " + type);
        return picked;
    }

    // ---- tiny HTML pages: /news, /news/1, /news/2, /doc/{privacy,agreement,vip,renewal} ----
    static String page(String path) {
        String body = switch (path) {
            case "/news", "/news/" -> "<h1>今日资讯</h1><ul><li><a href=\"/news/1\">AI 写作助手上线新功能</a></li>"
                    + "<li><a href=\"/news/2\">如何写好一份工作总结</a></li></ul>";
            case "/news/1" -> "<h1>AI 写作助手上线新功能</h1><p>新增文档解读与内容提炼，支持上传 txt、docx 和 pdf。</p><a href=\"/news\">返回</a>";
            case "/news/2" -> "<h1>如何写好一份工作总结</h1><p>先列成果，再谈问题，最后给出下阶段计划。</p><a href=\"/news\">返回</a>";
            case "/doc/privacy" -> "<h1>隐私政策</h1><p>本地测试用隐私政策页面。</p>";
            case "/doc/agreement" -> "<h1>用户协议</h1><p>本地测试用用户协议页面。</p>";
            case "/doc/vip" -> "<h1>会员服务协议</h1><p>本地测试用会员服务协议页面。</p>";
            case "/doc/renewal" -> "<h1>自动续费协议</h1><p>本地测试用自动续费协议页面。</p>";
            default -> null;
        };
        return body == null ? null
                : "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>page</title></head><body>" + body + "</body></html>";
    }
}
