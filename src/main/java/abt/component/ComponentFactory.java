/*
 * Builds one of two components from a dependency container, picking which by the integer given at
 * construction: id 0 delegates to AbtRegistrar.a, any other id builds a HeartBeatController.
 */
package abt.component;

import components.ComponentCreator;
import components.Container;

import android.content.Context;

import com.google.firebase.abt.component.AbtRegistrar;

import heartbeat.HeartBeatConsumer;
import heartbeat.HeartBeatController;

import useragent.UserAgentPublisher;

import core.AppInstance;

public final class ComponentFactory implements ComponentCreator {
    public final int componentId;

    public ComponentFactory(int id) {
        this.componentId = id;
    }

    @Override
    public Object create(Container container) {
        switch (componentId) {
            case 0:
                return AbtRegistrar.a(container);
            default:
                // Every id except 0 lands here. The controller gets the container's Context, the
                // key of its AppInstance, all registered HeartBeatConsumers, and a provider of
                // UserAgentPublisher rather than the publisher itself.
                return new HeartBeatController(
                        container.get(Context.class),
                        container.get(AppInstance.class).getKey(),
                        container.getAll(HeartBeatConsumer.class),
                        container.getProvider(UserAgentPublisher.class));
        }
    }
}
