// Stand-in for the second decryption step that StringConfig calls. It decodes nothing: it keeps
// the key it is made with and hands that key on as the result.
package f.a.a;

public class b_2 {
    private final String key;

    private b_2(String key) {
        this.key = key;
    }

    public static b_2 a(String key, String salt, byte[] iv) {
        return new b_2(key);
    }

    public String b(String text) {
        return key;
    }
}
