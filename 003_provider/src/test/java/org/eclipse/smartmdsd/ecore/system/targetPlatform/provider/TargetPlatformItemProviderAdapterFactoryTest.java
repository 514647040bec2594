/*
 * Exercises the TargetPlatform item providers through a ComposedAdapterFactory and an
 * AdapterFactoryItemDelegator, as an editor would. A helper builds a model with one platform
 * definition and one network connection. The platform holds a Linux OS with a version, a CPU and a
 * network interface eth0, and the connection's from and to both point to eth0. The tests check
 * labels, child order on two levels, property names, the choices offered for a reference, proposed
 * new children, notification forwarding on an ADD, and which interface types adapt answers.
 */
package org.eclipse.smartmdsd.ecore.system.targetPlatform.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.ITableItemLabelProvider;
import org.eclipse.smartmdsd.ecore.system.targetPlatform.Linux;
import org.eclipse.smartmdsd.ecore.system.targetPlatform.NetworkConnection;
import org.eclipse.smartmdsd.ecore.system.targetPlatform.NetworkInterface;
import org.eclipse.smartmdsd.ecore.system.targetPlatform.TargetPlatformDefinition;
import org.eclipse.smartmdsd.ecore.system.targetPlatform.TargetPlatformFactory;
import org.eclipse.smartmdsd.ecore.system.targetPlatform.TargetPlatformModel;
import org.junit.Test;

public class TargetPlatformItemProviderAdapterFactoryTest {

	private static final TargetPlatformFactory FACTORY = TargetPlatformFactory.eINSTANCE;

	private final ComposedAdapterFactory composed = new ComposedAdapterFactory(
			new TargetPlatformItemProviderAdapterFactory());
	private final AdapterFactoryItemDelegator delegator = new AdapterFactoryItemDelegator(composed);

	/**
	 * A fresh model per call keeps tests independent.
	 */
	private TargetPlatformModel model() {
		TargetPlatformModel model = FACTORY.createTargetPlatformModel();
		TargetPlatformDefinition pc = FACTORY.createTargetPlatformDefinition();
		pc.setName("RobotPC");
		Linux linux = FACTORY.createLinux();
		linux.setVersion("22.04");
		pc.setOs(linux);
		pc.getCpus().add(FACTORY.createCPU());
		NetworkInterface eth0 = FACTORY.createNetworkInterface();
		eth0.setName("eth0");
		pc.getNetworkInterfaces().add(eth0);
		model.getPlatforms().add(pc);
		NetworkConnection connection = FACTORY.createNetworkConnection();
		// Both ends point to the one interface, so the reference targets lie inside the same model
		// and the from property has a candidate to offer.
		connection.setFrom(eth0);
		connection.setTo(eth0);
		model.getConnections().add(connection);
		return model;
	}

	/**
	 * Collects each property descriptor's display name in the order the delegator returns them.
	 */
	private List<String> displayNames(Object object) {
		List<String> names = new ArrayList<String>();
		for (IItemPropertyDescriptor descriptor : delegator.getPropertyDescriptors(object)) {
			names.add(descriptor.getDisplayName(object));
		}
		return names;
	}

	@Test
	public void viewerSeesLabelsChildrenPropertiesAndNewChildren() {
		TargetPlatformModel model = model();
		TargetPlatformDefinition pc = model.getPlatforms().get(0);
		// Labels are asserted exactly. The unnamed model shows only "Model", the platform shows
		// "Definition" and its name, and the Linux OS shows its version.
		assertEquals("Model", delegator.getText(model));
		assertEquals("Definition RobotPC", delegator.getText(pc));
		assertEquals("Linux 22.04", delegator.getText(pc.getOs()));
		// The platform comes before the connection.
		assertEquals(Arrays.asList(pc, model.getConnections().get(0)), new ArrayList<Object>(delegator.getChildren(model)));
		// The platform's children are its OS, CPU and network interface, in that order.
		assertEquals(Arrays.asList(pc.getOs(), pc.getCpus().get(0), pc.getNetworkInterfaces().get(0)),
				new ArrayList<Object>(delegator.getChildren(pc)));

		// Each list is exact. The platform has only Name, Linux only Version, and the CPU Name and
		// Cores.
		assertEquals(Arrays.asList("Name"), displayNames(pc));
		assertEquals(Arrays.asList("Version"), displayNames(pc.getOs()));
		assertEquals(Arrays.asList("Name", "Cores"), displayNames(pc.getCpus().get(0)));
		NetworkConnection connection = model.getConnections().get(0);
		// The from and to references are editable properties of the connection, listed after Name.
		assertEquals(Arrays.asList("Name", "From", "To"), displayNames(connection));
		// The descriptor is looked up by its id, "from". The values a property editor would offer
		// must include eth0, the interface of the same model.
		IItemPropertyDescriptor from = delegator.getPropertyDescriptor(connection, "from");
		assertTrue(from.getChoiceOfValues(connection).contains(pc.getNetworkInterfaces().get(0)));

		List<Object> newChildren = new ArrayList<Object>();
		// Proposals for the platform list the three OS kinds, Windows, Linux and MacOS, even
		// though an OS is already set. They are followed by CPU, network interface, login account
		// and middleware, in exactly that order.
		for (Object descriptor : delegator.getNewChildDescriptors(pc, null, null)) {
			newChildren.add(((CommandParameter) descriptor).getValue().getClass().getSimpleName());
		}
		assertEquals(Arrays.asList("WindowsImpl", "LinuxImpl", "MacOSImpl", "CPUImpl", "NetworkInterfaceImpl",
				"LoginAccountImpl", "TargetMiddlewareImpl"), newChildren);
	}

	@Test
	public void changeNotificationReachesTheComposedParent() {
		TargetPlatformModel model = model();
		// Asking for children adapts the model, attaching the item provider that forwards the
		// change.
		delegator.getChildren(model);
		final List<Notification> seen = new ArrayList<Notification>();
		composed.addListener(seen::add);
		// Adding a platform makes exactly one notification of type ADD.
		model.getPlatforms().add(FACTORY.createTargetPlatformDefinition());
		assertEquals(1, seen.size());
		assertEquals(Notification.ADD, seen.get(0).getEventType());
	}

	@Test
	public void adaptAnswersOnlyForTypesTheItemProvidersImplement() {
		TargetPlatformItemProviderAdapterFactory factory = new TargetPlatformItemProviderAdapterFactory() {
			{
				// With ITableItemLabelProvider in supportedTypes, a null answer can only mean the
				// item provider does not implement it.
				supportedTypes.add(ITableItemLabelProvider.class);
			}
		};
		// as a viewer asks for it: the object typed as Object
		Object windows = FACTORY.createWindows();
		// Adapting to IItemPropertySource gives an item provider.
		assertNotNull(factory.adapt(windows, IItemPropertySource.class));
		assertNull(factory.adapt(windows, ITableItemLabelProvider.class));
		assertNull(factory.adapt(windows, Runnable.class));
	}
}
