/*
 * Forwards analytics events to every registered AnalyticsAgent, but only while one static consent
 * flag is true. init creates a ConsentManager, seeds the flag from it and registers a listener
 * that updates the flag and switches tracking on or off in every agent. The agents, the flag and
 * the manager are static, so the singleton and the static logEvent helpers share them. Until init
 * runs, the flag stays false and every log call is dropped.
 */
package app.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import consent.ConsentManager;

public final class Analytics {
    private static boolean consentGiven;
    private static ConsentManager tcfFacade;
    public static final int STABILITY = 8;
    public static final Analytics INSTANCE = new Analytics();
    /**
     * Insertion-ordered set, so agents are called in registration order and adding the same agent
     * twice keeps one entry.
     */
    private static Set agents = new LinkedHashSet();
    private static final Analytics defaultInstance = INSTANCE;

    public static final void init(Context context) {
        tcfFacade = new ConsentManager(context);
        tcfFacade.addListener(consent -> onConsentChanged(consent));
        ConsentManager facade = tcfFacade;
        consentGiven = facade.getLegitimateInterestsConsent();
    }

    private static final void onConsentChanged(boolean consent) {
        consentGiven = consent;
        Iterator iterator = agents.iterator();
        while (iterator.hasNext()) {
            AnalyticsAgent analyticsAgent = (AnalyticsAgent) iterator.next();
            if (consentGiven) {
                analyticsAgent.enableTracking();
            } else {
                analyticsAgent.disableTracking();
            }
        }
    }

    /**
     * Adding an agent again still calls enableTracking again when consent is present; without
     * consent the agent waits for the listener to enable it.
     */
    public final void addAgent(AnalyticsAgent agent) {
        agents.add(agent);
        if (consentGiven) {
            agent.enableTracking();
        }
    }

    public final void logEventName(String eventId) {
        Iterator iterator = agents.iterator();
        while (iterator.hasNext()) {
            AnalyticsAgent analyticsAgent = (AnalyticsAgent) iterator.next();
            if (consentGiven) {
                analyticsAgent.logEventName(eventId);
            }
        }
    }

    public final void logEventWithParams(String eventId, HashMap params) {
        Iterator iterator = agents.iterator();
        while (iterator.hasNext()) {
            AnalyticsAgent analyticsAgent = (AnalyticsAgent) iterator.next();
            if (consentGiven) {
                analyticsAgent.logEventWithParams(eventId, params);
            }
        }
    }

    public static void logEvent(String eventId) {
        INSTANCE.logEventName(eventId);
    }

    public static void logEvent(String eventId, Map params) {
        // The HashMap copy constructor throws NullPointerException when params is null.
        INSTANCE.logEventWithParams(eventId, new HashMap(params));
    }

    private Analytics() {
    }

    public static final Analytics getInstance() {
        return defaultInstance;
    }
}
