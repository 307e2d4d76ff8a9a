package tools;

import java.util.Arrays;

import sim.util.Double2D;

public class Tools {
	public static double distance(double x1, double y1, double x2, double y2)
	{
		//gets the distance between two points
		double x = Math.pow(x1-x2, 2);
        double y = Math.pow(y1-y2, 2);
        double p = Math.sqrt(x+y);
        return p;
	}
	
	public static double distance(double x1, double y1, Double2D loc2)
	{
		//gets the distance between two points
		double x = Math.pow(x1-loc2.x, 2);
        double y = Math.pow(y1-loc2.y, 2);
        double p = Math.sqrt(x+y);
        return p;
	}
	
	public static double distance(Double2D loc1, Double2D loc2)
	{
		//gets the distance between two points
		double x = Math.pow(loc1.x-loc2.x, 2);
		double y = Math.pow(loc1.y-loc2.y, 2);
		double p = Math.sqrt(x+y);
		return p;	
	}
	
	public static Double2D midpoint(Double2D loc1, Double2D loc2)
	{
		//returns the midpoint of two points as a Double2D object
		double x = 0.5*(loc1.x+loc2.x);
		double y = 0.5*(loc1.y+loc2.y);
		return new Double2D(x,y);
	}
	
	public static double truncate(double w, int i)
	{
		// rounds value w to i decimal places
		double p;
		p=w*Math.pow(10, i);
		// Adding 0.5 before floor rounds halves upward: 1.25 with i=1 gives 12.5 → 13 → 1.3, and
		// -1.25 gives -1.2.
		p=Math.floor(p+0.5);
		p=p/Math.pow(10,i);
		return p;
	}

	public static double convertAngle(double ang)
	{
		// Wraps only once, so inputs within [-3π, 3π] end in [-π, π]; for example 4 becomes about
		// -2.28.
		if(ang>Math.PI)ang -= 2*Math.PI;
		if(ang < -Math.PI)ang += 2*Math.PI;
		return ang;
		//converts an angle to a value between Pi and -Pi
	}
	
	public static double maximum(double[] vector)
	{
		// Sorts a copy so the caller's array keeps its order; an empty array makes the last-index
		// read throw.
		double[] p = vector.clone();
		Arrays.sort(p);
		return p[p.length-1];
		//returns maxim value in vector
	}
	
	public static int maximum(int[] vector)
	{
		int[] p = vector.clone();
		Arrays.sort(p);
		return p[p.length-1];
		//returns maxim value in vector
	}
	
	
	public static int minimum(int[] vector)
	{
		int[] p = vector.clone();
		Arrays.sort(p);
		return p[0];
		//returns minimum value in vector
	}
	
	public static int maxIndex(int[] vector)
	{
		
		int maxVal = maximum(vector);
		
		int max = 0;
		int count = 0;
		for(int i = 0; i < vector.length; i++){
			if(vector[i]==maxVal) {
				max = i;
				count++;
			}
		}
		// A single maximum skips the second scan.
		if(count ==1)return max;
		else{
			int[] maxes = new int[count];
			int index = 0;
			for(int i = 0; i < vector.length; i++){
				if (vector[i]==maxVal) {
					maxes[index]=i;
					index++;
				}
			}
			// Ties pick among the matching indices uniformly at random, so repeated calls on the
			// same array can differ.
			int ind = (int)Math.floor(Math.random()*count);
			return maxes[ind];
		}

		//Returns the index of the maximum value in a vector; chooses a random one of them if there is a tie
	}
	
	public static int maxIndex(double[] vector){
		double maxVal = maximum(vector);
		int max=0;
		int count=0;
		//Returns the index of the maximum value in a vector; chooses a random one of them if there is a tie
		for(int i=0; i<vector.length; i++){
			if(vector[i]==maxVal){
				max=i;
				count++;}
		}
		if(count==1) return max;
		else{
			int[] maxes=new int[count];
			int index=0;
			for(int i=0; i<vector.length; i++){
				if (vector[i]==maxVal){maxes[index]=i;index++;}
			}
			int ind = (int)Math.floor(Math.random()*count);
			return maxes[ind];
		}

	}

	public static int minIndex(int[] vector){
		int minVal = minimum(vector);
		int min=0;
		int count=0;
		//Returns the index of the minimum value in a vector; chooses a random one of them if there is a tie
		for(int i=0; i<vector.length; i++){
			if(vector[i]==minVal){
				min=i;
				count++;}
		}
		if(count==1) return min;
		else{
			int[] mins=new int[count];
			int index=0;
			for(int i=0; i<vector.length; i++){
				if (vector[i]==minVal){mins[index]=i;index++;}
			}
			int ind = (int)Math.floor(Math.random()*count);
			return mins[ind];
		}

	}

	public static double mean(double[] vector)
	{
		double total = 0;
		double n = vector.length;
		for(int i = 0; i < n; i++)
		{
			total+=vector[i];
		}
		// n is a double, so an empty array gives 0/0.0 = NaN rather than an exception.
		return (total / n);
	}

	public static int sum(int[] vector)
	{
		int sum=0;
		for(int i=0; i<vector.length; i++)
		{
			// int addition wraps silently on overflow.
			sum+=vector[i];
		}
		return sum;
	}
}
