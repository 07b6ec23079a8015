// Stand-in for the string-decryption helper that StringConfig calls. It decodes nothing: it
// answers with the system property named by the password, so each hidden setting is given on the
// command line (-D<password>=<value>), and throws as a wrong password would when none is set.
package d.c.a;

import java.security.GeneralSecurityException;

public class a_2 {
    public static String a(String password, String text) throws GeneralSecurityException {
        String value = System.getProperty(password);
        if (value == null) throw new GeneralSecurityException("no setting " + password);
        return value;
    }
}
