/*
 * Declares an AlgorithmParameterSpec that carries no parameters at all.
 */
package crypto;

import java.security.spec.AlgorithmParameterSpec;

public final class EmptyParameterSpec implements AlgorithmParameterSpec {
}
