// Stand-in for the remote activation server that o.OtpNetworkClient calls (the real one cannot be
// had). Plain http on loopback; R.string.base_url points at http://127.0.0.1:8089/.
// It answers POST sendActivationSeed and validateActivation as the app's models describe: values
// arrive encrypted the way o.Crypto does it (AES-GCM, key = SHA-256 of the application code,
// Base64 of IV + cipher text); it issues a random seed (hex), counter, step size (ms), digits and
// token type, and checks otp1/otp2 with its own HOTP/TOTP (RFC 4226/6238).
// Return codes: 0000 ok; 0001 unreadable request or unknown application code; 0002 wrong OTP;
// 0003 activation not validated within ACTIVATION_WINDOW; 0004 malformed or unknown activation
// code; 0005 authtoken time too far from the server clock; 0006 code already activated (here or
// among the device's codes); 0007 blocked after MAX_FAILURES wrong OTPs.
// Start: ActivationServer.start(ActivationServer.PORT, appCode) and stop(), or
// main(port, appCode) from a shell.
package activationserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ActivationServer {
    public static final int PORT = 8089;
    static final long MAX_CLOCK_SKEW = 5 * 60_000L;
    static final long ACTIVATION_WINDOW = 10 * 60_000L;
    static final int MAX_FAILURES = 3;

    private final HttpServer server;
    private final String appCode;
    private final SecretKeySpec key;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Pending> pending = new ConcurrentHashMap<>();
    private final Set<String> activated = ConcurrentHashMap.newKeySet();

    private static final class Pending {
        byte[] seed;
        long counter;
        boolean hotp;
        int digits;
        int stepSize;
        long issuedAt;
        int failures;
    }

    private static final class Refused extends Exception {
        final String code;

        Refused(String code) {
            this.code = code;
        }
    }

    private ActivationServer(int port, String appCode) throws IOException, GeneralSecurityException {
        this.appCode = appCode;
        key = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(appCode.getBytes(StandardCharsets.UTF_8)), "AES");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/sendActivationSeed", exchange -> handle(exchange, false));
        server.createContext("/validateActivation", exchange -> handle(exchange, true));
        server.start();
    }

    public static ActivationServer start(int port, String appCode) throws IOException, GeneralSecurityException {
        return new ActivationServer(port, appCode);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), args[1]);
        System.out.println("activation server on http://127.0.0.1:" + args[0] + "/");
    }

    private synchronized void handle(HttpExchange exchange, boolean validate) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        JsonObject answer;
        try {
            JsonObject request = new JsonParser()
                    .parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            answer = validate ? validate(request) : issue(request);
        } catch (Exception e) {
            answer = new JsonObject();
            answer.addProperty("returncode", e instanceof Refused ? ((Refused) e).code : "0001");
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject issue(JsonObject request) throws Exception {
        String code = checkedCode(request);
        if (activated.contains(code) || heldByDevice(request, code)) throw new Refused("0006");
        Pending p = new Pending();
        p.seed = new byte[20];
        random.nextBytes(p.seed);
        p.hotp = random.nextBoolean();
        p.counter = p.hotp ? random.nextInt(1000) : 0;
        p.stepSize = p.hotp ? 0 : (random.nextBoolean() ? 30_000 : 60_000);
        p.digits = random.nextBoolean() ? 6 : 8;
        p.issuedAt = System.currentTimeMillis();
        pending.put(code, p);
        JsonObject answer = new JsonObject();
        answer.addProperty("returncode", "0000");
        answer.addProperty("seed", encrypt(hex(p.seed)));
        answer.addProperty("counter", encrypt(Long.toString(p.counter)));
        answer.addProperty("tokentype", p.hotp ? "HOTP" : "TOTP");
        answer.addProperty("stepsize", p.stepSize);
        answer.addProperty("digit", p.digits);
        return answer;
    }

    private JsonObject validate(JsonObject request) throws Exception {
        String code = checkedCode(request);
        if (activated.contains(code)) throw new Refused("0006");
        Pending p = pending.get(code);
        if (p == null) throw new Refused("0004");
        if (System.currentTimeMillis() - p.issuedAt > ACTIVATION_WINDOW) {
            pending.remove(code);
            throw new Refused("0003");
        }
        if (p.failures >= MAX_FAILURES) throw new Refused("0007");
        String otp1 = text(request, "otp1");
        String otp2 = text(request, "otp2");
        boolean match;
        if (p.hotp) {
            match = otp1.equals(hotp(p.seed, p.counter, p.digits)) && otp2.equals(hotp(p.seed, p.counter + 1, p.digits));
        } else {
            // The code may have been made in the step before this one.
            long step = System.currentTimeMillis() / p.stepSize;
            match = otp2.isEmpty() && (otp1.equals(hotp(p.seed, step, p.digits)) || otp1.equals(hotp(p.seed, step - 1, p.digits)));
        }
        if (!match) {
            p.failures++;
            throw new Refused(p.failures >= MAX_FAILURES ? "0007" : "0002");
        }
        pending.remove(code);
        activated.add(code);
        JsonObject answer = new JsonObject();
        answer.addProperty("returncode", "0000");
        return answer;
    }

    /** Checks application code and authtoken time, and returns the decrypted activation code. */
    private String checkedCode(JsonObject request) throws Exception {
        if (!appCode.equals(text(request, "applicationcode"))) throw new Refused("0001");
        String code = decrypt(text(request, "activationcode"));
        long sentAt = Long.parseLong(decrypt(text(request, "authtoken")));
        if (Math.abs(System.currentTimeMillis() - sentAt) > MAX_CLOCK_SKEW) throw new Refused("0005");
        if (!code.matches("[2389][0-9]{17}") || !luhn(code)) throw new Refused("0004");
        return code;
    }

    private boolean heldByDevice(JsonObject request, String code) throws Exception {
        JsonElement status = request.get("deviceStatus");
        if (status == null || !status.isJsonObject() || !status.getAsJsonObject().has("activationCodes")) return false;
        JsonArray codes = status.getAsJsonObject().getAsJsonArray("activationCodes");
        for (JsonElement held : codes) {
            if (code.equals(decrypt(held.getAsString()))) return true;
        }
        return false;
    }

    private static String text(JsonObject request, String name) throws Refused {
        JsonElement value = request.get(name);
        if (value == null || !value.isJsonPrimitive()) throw new Refused("0001");
        return value.getAsString();
    }

    private static boolean luhn(String code) {
        int sum = 0;
        for (int i = 0; i < code.length(); i++) {
            int d = code.charAt(code.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    static String hotp(byte[] seed, long counter, int digits) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(seed, "HmacSHA1"));
        byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
        int o = h[h.length - 1] & 0xF;
        int bin = ((h[o] & 0x7F) << 24) | ((h[o + 1] & 0xFF) << 16) | ((h[o + 2] & 0xFF) << 8) | (h[o + 3] & 0xFF);
        String s = Integer.toString(bin % (int) Math.pow(10, digits));
        return "0".repeat(digits - s.length()) + s;
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02X", b));
        return sb.toString();
    }

    private String encrypt(String value) throws GeneralSecurityException {
        byte[] iv = new byte[12];
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
        System.arraycopy(sealed, 0, out, iv.length, sealed.length);
        return Base64.getEncoder().encodeToString(out);
    }

    private String decrypt(String value) throws GeneralSecurityException {
        byte[] bytes = Base64.getDecoder().decode(value);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, bytes, 0, 12));
        return new String(cipher.doFinal(bytes, 12, bytes.length - 12), StandardCharsets.UTF_8);
    }
}
