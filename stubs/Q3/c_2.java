// Stand-in for the Dagger-style Provider used by Play Core.
package Q3;

public interface c_2 {
    Object a();
}
