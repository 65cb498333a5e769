// Stands in for the app's REST API (its upload handling): reads the multipart/form-data bodies that the app posts.
// A Content-Type without its boundary cannot be split into parts, so it is refused (400), as a server would.
package apistub;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Multipart {
    static class Part {
        String name, filename, contentType;
        byte[] data;

        String text() { return new String(data, StandardCharsets.UTF_8); }
    }

    final Map<String, Part> parts = new LinkedHashMap<>();

    String text(String name) {
        Part p = parts.get(name);
        return p == null ? null : p.text();
    }

    /** The named part when it holds any bytes (an empty part counts as none). */
    Part file(String name) {
        Part p = parts.get(name);
        return p == null || p.data.length == 0 ? null : p;
    }

    static Multipart parse(String contentType, byte[] body) {
        Multipart m = new Multipart();
        // ISO-8859-1 maps every byte to one char, so indexes in the string are indexes in the body
        String s = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = param(contentType, "boundary");
        if (boundary == null) {
            if (contentType != null && contentType.toLowerCase().startsWith("multipart/")) {
                throw new ApiServer.ApiError(400, "The multipart body has no boundary");
            }
            return m;
        }
        String delimiter = "--" + boundary;
        int pos = s.indexOf(delimiter);
        while (pos >= 0) {
            int start = pos + delimiter.length();
            if (s.startsWith("--", start)) break;
            start = s.indexOf("\r\n", start) + 2;
            int headerEnd = s.indexOf("\r\n\r\n", start);
            int next = headerEnd < 0 ? -1 : s.indexOf("\r\n" + delimiter, headerEnd + 4);
            if (next < 0) break;
            Part p = new Part();
            for (String line : s.substring(start, headerEnd).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    p.name = param(line, "name");
                    p.filename = param(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    p.contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            p.data = Arrays.copyOfRange(body, headerEnd + 4, next);
            if (p.name != null) m.parts.put(p.name, p);
            pos = next + 2;
        }
        return m;
    }

    private static String param(String header, String name) {
        if (header == null) return null;
        Matcher x = Pattern.compile("(?i)(?:^|[;\\s])" + name + "=(\"([^\"]*)\"|[^;\\s]+)").matcher(header);
        if (!x.find()) return null;
        return x.group(2) != null ? x.group(2) : x.group(1);
    }
}
