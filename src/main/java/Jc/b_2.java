/*
 * Declares ten callbacks, each given an f_2 player; eight also take one more value, three of them
 * a float.
 */
package Jc;

import Ic.c_2;
import Ic.d_2;
import Ic.f_2;

public interface b_2 {
    void a(f_2 player);

    void b(f_2 player);

    void c(f_2 player, c_2 value);

    void d(f_2 player, String value);

    void e(f_2 player, d_2 value);

    void f(f_2 player, float value);

    void g(f_2 player, Ic.a_2 value);

    void h(f_2 player, float value);

    void i(f_2 player, Ic.b_2 value);

    void j(f_2 player, float value);
}
