/*
 * Keeps one shared index of exercises by id and of ordered exercise lists by topic;
 * insertion-ordered maps make getTopics return topics in order of first registration until
 * promoteTopic moves one to the front.
 */
package app.article;

import com.google.common.base.Preconditions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ExerciseRegistry {
    private static ExerciseRegistry instance;
    private Map<String, Exercise> exercisesById = new LinkedHashMap<>();
    private Map<String, List<Exercise>> exercisesByTopic = new LinkedHashMap<>();

    private ExerciseRegistry() {}

    /**
     * Created on the first call; every later call returns that same instance.
     */
    public static ExerciseRegistry getInstance() {
        if (instance == null)
            instance = new ExerciseRegistry();
        return instance;
    }

    public void clearTopic(String topicName) {
        Preconditions.checkNotNull(topicName);
        // The topic's list is emptied but its key stays, so getTopics still lists it with no
        // exercises.
        if (exercisesByTopic.containsKey(topicName))
            exercisesByTopic.get(topicName).clear();
    }

    public List<String> getTopics() {
        List<String> topics = new ArrayList<>(exercisesByTopic.keySet());
        return Collections.unmodifiableList(topics);
    }

    public List<Exercise> getExercises(String topic) {
        Preconditions.checkNotNull(topic);

        List<Exercise> exercises = exercisesByTopic.get(topic);
        // An unknown topic gets an empty read-only list; a known one gets a read-only view that
        // also shows later registrations.
        if (exercises == null)
            return Collections.unmodifiableList(new ArrayList<>());

        return Collections.unmodifiableList(exercises);
    }

    public Exercise findById(String id) {
        return exercisesById.get(Preconditions.checkNotNull(id));
    }

    public void promoteTopic(String topic) {
        Preconditions.checkNotNull(topic);

        // Rebuilds the map with the topic first: topics A, B, C with C promoted become C, A, B. An
        // unknown topic leaves the order unchanged.
        List<Exercise> exercises = exercisesByTopic.remove(topic);
        if (exercises != null) {
            Map<String, List<Exercise>> exercisesByTopicCopy = new LinkedHashMap<>();
            exercisesByTopicCopy.put(topic, exercises);
            exercisesByTopicCopy.putAll(exercisesByTopic);

            // Replace the contents of the original map with the new map
            this.exercisesByTopic.clear();
            this.exercisesByTopic.putAll(exercisesByTopicCopy);
        }
    }

    public void register(Exercise exercise, String topic) {
        Preconditions.checkNotNull(exercise);
        Preconditions.checkNotNull(topic);

        // The first exercise registered under an id keeps it, yet the topic list grows on every
        // call, so registering one exercise twice lists it twice.
        if (!exercisesById.containsKey(exercise.getId()))
            exercisesById.put(exercise.getId(), exercise);
        if (!exercisesByTopic.containsKey(topic))
            exercisesByTopic.put(topic, new ArrayList<Exercise>());
        exercisesByTopic.get(topic).add(exercise);
    }
}
