/*
 * Parses cause-effect chains whose steps name an earlier step with "after". One test checks that
 * the reference resolves to that very step object. The other checks that a name not found in the
 * step's own chain is a linking error on the ChainStep, whether the name is missing entirely or
 * belongs to another chain.
 */
package org.eclipse.smartmdsd.xtext.system.causeEffectChain;

import static org.junit.Assert.assertSame;

import com.google.inject.Injector;

import org.eclipse.smartmdsd.xtext.system.causeEffectChain.causeEffectChain.CauseEffectChain;
import org.eclipse.smartmdsd.xtext.system.causeEffectChain.causeEffectChain.CauseEffectChainModel;
import org.eclipse.smartmdsd.xtext.system.causeEffectChain.causeEffectChain.CauseEffectChainPackage;
import org.eclipse.xtext.diagnostics.Diagnostic;
import org.eclipse.xtext.testing.util.ParseHelper;
import org.eclipse.xtext.testing.validation.ValidationTestHelper;
import org.junit.Test;

public class CauseEffectChainLanguageTest {

	/**
	 * Built for each test instance and shared by the parse helper and the validation helper.
	 */
	private final Injector injector = new CauseEffectChainStandaloneSetup().createInjectorAndDoEMFRegistration();

	private CauseEffectChainModel parse(String text) throws Exception {
		return (CauseEffectChainModel) injector.getInstance(ParseHelper.class).parse(text);
	}

	@Test
	public void stepsLinkToEarlierStepsOfTheirChain() throws Exception {
		CauseEffectChainModel model = parse("/** Sensing to acting */ CauseEffectChain Reaction {\n"
				+ "step Sense /** plans */ step Plan after Sense step Act after Plan }");
		injector.getInstance(ValidationTestHelper.class).assertNoIssues(model);
		CauseEffectChain chain = model.getChains().get(0);
		// The after reference of Plan resolves to the Sense step object itself, not a copy.
		assertSame(chain.getSteps().get(0), chain.getSteps().get(1).getAfter());
	}

	@Test
	public void aStepAfterAStepThatIsNotInItsChainIsALinkError() throws Exception {
		ValidationTestHelper validation = injector.getInstance(ValidationTestHelper.class);
		validation.assertError(parse("CauseEffectChain A { step Act after Missing }"),
				CauseEffectChainPackage.Literals.CHAIN_STEP, Diagnostic.LINKING_DIAGNOSTIC, "Missing");
		// Sense exists, but only in chain A, so a step in chain B cannot link to it.
		validation.assertError(parse("CauseEffectChain A { step Sense } CauseEffectChain B { step Act after Sense }"),
				CauseEffectChainPackage.Literals.CHAIN_STEP, Diagnostic.LINKING_DIAGNOSTIC, "Sense");
	}
}
