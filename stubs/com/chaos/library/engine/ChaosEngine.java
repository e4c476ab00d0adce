// Stand-in for the Chaos JS-bridge SDK's engine (outside code, not served): nothing runs behind it.
package com.chaos.library.engine;

public interface ChaosEngine {
}
