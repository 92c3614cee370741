package com.jalvevo.enforcement.coldchain;

import com.jalvevo.enforcement.ServerTest;

import org.robolectric.annotation.Config;

/** Base of the cold-chain and statistics tests: a tall screen lets the lists lay out all their rows. */
@Config(qualifiers = "w360dp-h3000dp")
abstract class ColdChainTestBase extends ServerTest {
}
