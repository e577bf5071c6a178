// Stand-in for the Play-services fitness client's FitnessSensorServiceRequest: a sensor service request.
package com.google.android.gms.fitness.service;

public class FitnessSensorServiceRequest {
}
