/*
 * Exercises the ServiceDefinition item providers the way an editor does. The adapter factory is
 * wrapped in a ComposedAdapterFactory and queried through an AdapterFactoryItemDelegator, which
 * adapts each object on demand to the item-provider interface a call needs. A helper builds a
 * repository holding one named request-answer service with one usage, plus a version. The tests
 * check labels, child order, property descriptors, proposed new children, the forwarding of change
 * notifications to the composed factory, and which types adapt answers.
 */
package org.eclipse.smartmdsd.ecore.service.serviceDefinition.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ITableItemLabelProvider;
import org.eclipse.smartmdsd.ecore.service.serviceDefinition.RequestAnswerServiceDefinition;
import org.eclipse.smartmdsd.ecore.service.serviceDefinition.ServiceDefRepository;
import org.eclipse.smartmdsd.ecore.service.serviceDefinition.ServiceDefinitionFactory;
import org.junit.Test;

public class ServiceDefinitionItemProviderAdapterFactoryTest {

	private static final ServiceDefinitionFactory FACTORY = ServiceDefinitionFactory.eINSTANCE;

	/**
	 * The composed factory is the parent of the item providers it creates. They pass their change
	 * notifications up to it, which is where the notification test listens.
	 */
	private final ComposedAdapterFactory composed = new ComposedAdapterFactory(
			new ServiceDefinitionItemProviderAdapterFactory());
	private final AdapterFactoryItemDelegator delegator = new AdapterFactoryItemDelegator(composed);

	/**
	 * Each call builds a fresh tree, so tests share no model objects or adapters.
	 */
	private ServiceDefRepository repository() {
		ServiceDefRepository repository = FACTORY.createServiceDefRepository();
		repository.setName("Navigation");
		RequestAnswerServiceDefinition service = FACTORY.createRequestAnswerServiceDefinition();
		service.setName("Plan");
		service.getUsages().add(FACTORY.createCommunicationServiceUsage());
		repository.getServices().add(service);
		repository.setVersion(FACTORY.createServiceRepoVersion());
		return repository;
	}

	@Test
	public void viewerSeesLabelsChildrenPropertiesAndNewChildren() {
		ServiceDefRepository repository = repository();
		// A label is the spaced type name followed by the name. With no name set, as in the third
		// assertion, only the type name remains, with no trailing space.
		assertEquals("Service Def Repository Navigation", delegator.getText(repository));
		assertEquals("Request Answer Service Definition Plan", delegator.getText(repository.getServices().get(0)));
		assertEquals("Service Def Repository", delegator.getText(FACTORY.createServiceDefRepository()));
		// The version comes first even though the helper set it after adding the service. The
		// order comes from the item provider, not from the order of filling in.
		assertEquals(Arrays.asList(repository.getVersion(), repository.getServices().get(0)),
				new ArrayList<Object>(delegator.getChildren(repository)));

		List<IItemPropertyDescriptor> properties = delegator.getPropertyDescriptors(repository);
		// The repository has exactly one property, Name. Its services and version appear only as
		// children.
		assertEquals(1, properties.size());
		assertEquals("Name", properties.get(0).getDisplayName(repository));
		assertEquals(1, delegator.getPropertyDescriptors(repository.getServices().get(0)).size());

		List<Object> newChildren = new ArrayList<Object>();
		// Null sibling and null editing domain are enough to list the proposals. Each one is a
		// CommandParameter whose value's simple class name identifies the proposed child type, and
		// the order is asserted exactly.
		for (Object descriptor : delegator.getNewChildDescriptors(repository, null, null)) {
			newChildren.add(((CommandParameter) descriptor).getValue().getClass().getSimpleName());
		}
		assertEquals(Arrays.asList("ServiceRepoVersionImpl", "CommRepoImportImpl", "CoordinationServiceDefinitionImpl",
				"ForkingServiceDefinitionImpl", "RequestAnswerServiceDefinitionImpl", "JoiningServiceDefinitionImpl"),
				newChildren);
	}

	@Test
	public void changeNotificationReachesTheComposedParent() {
		ServiceDefRepository repository = repository();
		// This call adapts the repository and so attaches its item provider. Without an attached
		// provider nothing would forward the rename, and seen would stay empty.
		delegator.getText(repository);
		final List<Notification> seen = new ArrayList<Notification>();
		// The method reference acts as the listener, receiving each Notification through
		// notifyChanged.
		composed.addListener(seen::add);
		repository.setName("Renamed");
		// The single rename gives exactly one notification, and its notifier is the repository
		// itself.
		assertEquals(1, seen.size());
		assertSame(repository, seen.get(0).getNotifier());
	}

	@Test
	public void adaptAnswersOnlyForTypesTheItemProvidersImplement() {
		ServiceDefinitionItemProviderAdapterFactory factory = new ServiceDefinitionItemProviderAdapterFactory() {
			{
				// Adding ITableItemLabelProvider to supportedTypes gets it past the factory's type
				// check. A null answer for it can then only come from the created item provider
				// not implementing that interface.
				supportedTypes.add(ITableItemLabelProvider.class);
			}
		};
		// as a viewer asks for it: the object typed as Object
		Object repository = repository();
		assertNotNull(factory.adapt(repository, IItemLabelProvider.class));
		assertNull(factory.adapt(repository, ITableItemLabelProvider.class));
		// Runnable is not a supported type at all, so adapt refuses it outright.
		assertNull(factory.adapt(repository, Runnable.class));
	}
}
