package com.jalvevo.enforcement.coldchain;

import com.jalvevo.enforcement.ServerTest;

import org.robolectric.annotation.Config;

/** Helpers of the cold-chain and statistics tests: screens, their texts, started screens. */
@Config(qualifiers = "w360dp-h3000dp")
abstract class ColdChainTestBase extends ServerTest {
}
