// Stand-in for the shrunk settings object a cache-folder layout carries (the code only hands it back).
package u4;

public class q0_2 {
}
